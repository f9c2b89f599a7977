/*
 * Wraps one drawable resource id that the slider shows as a slide.
 */
package slider;

public class ImageSliderItem {

    public Integer image;

    public ImageSliderItem(Integer image) {
        this.image = image;
    }
}
