// Stand-in for the image slider library, which no registry here serves: a ViewFlipper that shows
// the given slides in turn, in the order given.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.List;

import slider.ImageSliderItem;

public class ImageSlider extends ViewFlipper {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void a(List<ImageSliderItem> list) {
        removeAllViews();
        for (ImageSliderItem item : list) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(item.image);
            addView(image);
        }
        startFlipping();
    }
}
