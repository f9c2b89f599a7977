/*
 * Robolectric tests that launch Home fully before each test and check what it shows and does. They
 * cover the slider, the nine category tiles, and the banner ad and its teardown. They also check
 * the video groups in VideoCatalog, the video dialog and YouTube intent a tile opens, the rate-us
 * store link, and the back-press exit.
 */
package com.cytetro.Chessopenanddefence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import catalog.Category;
import catalog.Video;
import catalog.VideoCatalog;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    ActivityController<Home> controller;
    Home home;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so its views, grid adapter
        // and banner exist before any assertion.
        controller = Robolectric.buildActivity(Home.class, new Intent(Intent.ACTION_MAIN)).setup();
        home = controller.get();
    }

    @Test
    public void launchShowsSliderCategoriesRateUsAndBanner() {
        int[] slides = {R.drawable.slider_5, R.drawable.slider_6, R.drawable.slider_4, R.drawable.slider_7};
        // The slides must be children of the slider in the order slider_5, slider_6, slider_4,
        // slider_7, matched by index below.
        assertEquals(4, home.imageSlider.getChildCount());
        for (int i = 0; i < 4; i++) {
            ImageView slide = (ImageView) home.imageSlider.getChildAt(i);
            assertEquals(slides[i], shadowOf(slide.getDrawable()).getCreatedFromResId());
        }
        String[] names = {"Opening", "Sicilian", "Gambit", "Game", "Defence", "Variations & Attack",
                "Middle Game Strategy", "End Game Strategy", "Traps"};
        ListAdapter adapter = home.mainGrid.getAdapter();
        // The adapter counts categoryList, so exactly nine categories must have been added, in
        // this order.
        assertEquals(names.length, adapter.getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((Category) adapter.getItem(i)).name);
        }
        assertEquals(R.drawable.traps, ((Category) adapter.getItem(8)).icon);
        // All nine tiles are laid out as children of the grid, not only some of them.
        assertEquals(9, home.mainGrid.getChildCount());
        LinearLayout banner = home.findViewById(R.id.banner_container);
        // The banner must be the first child of its container, and loading it sets its text to
        // "Ad".
        assertEquals(home.bannerAd, banner.getChildAt(0));
        assertEquals("Ad", home.bannerAd.getText().toString());
        controller.destroy();
        // An empty text after destroy shows that destroying the activity also destroyed the
        // banner.
        assertEquals("", home.bannerAd.getText().toString());
    }

    @Test
    public void eachCategoryOwnsTheVideosAddedBeforeIt() {
        // There is one video group per category, at the same index.
        assertEquals(9, VideoCatalog.groupList.size());
        ArrayList<Video> opening = VideoCatalog.groupList.get(0);
        // The Opening group holds the seven videos added before the first category; indices 0 and
        // 6 are its first and last.
        assertEquals(7, opening.size());
        assertEquals("9o9-K3orz0E", opening.get(0).id);
        assertEquals("nMuvv1HksL4", opening.get(6).id);
        ArrayList<Video> sicilian = VideoCatalog.groupList.get(1);
        assertEquals("5lqauJ7dIkc", sicilian.get(0).id);
        ArrayList<Video> gambit = VideoCatalog.groupList.get(2);
        // The distinct count equals the size, so no video id is repeated within the Gambit group.
        assertEquals(9, gambit.stream().map(video -> video.id).distinct().count());
        assertEquals(9, gambit.size());
        // Item 36 is the last of the 37 videos in the Traps group at index 8.
        assertEquals("ZuDDAOm_s2A", VideoCatalog.groupList.get(8).get(36).id);
        // Every video was followed by a category, so none is left pending.
        assertEquals(0, VideoCatalog.videoList.size());
    }

    @Test
    public void tappingACategoryListsItsVideosAndTappingOneOpensIt() {
        // Child 8 is the Traps tile; its click opens the dialog for group 8.
        home.mainGrid.getChildAt(8).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter rows = dialog.getListView().getAdapter();
        assertEquals(37, rows.getCount());
        // Row 0 has non-empty extra text, so it reads title, newline, extra; row 20 has none, so
        // only its title.
        assertEquals("English Opening TRAP\nPlay as white", rows.getItem(0));
        assertEquals("Mortimer Trap", rows.getItem(20));
        // Tapping row 20 must start a view intent for the watch link built from that video's id.
        shadowOf(dialog).clickOnItem(20);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/watch?v=4yKd3J6oj6w", intent.getDataString());
    }

    @Test
    public void rateUsOpensTheStorePage() {
        home.rateUsLayout.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected link holds the app's package name, so this passes only under that package
        // id.
        assertEquals("market://details?id=com.cytetro.Chessopenanddefence", intent.getDataString());
    }

    @Test
    public void secondBackPressWithinTwoSecondsGoesHome() {
        // Advancing the clock 10 seconds puts the first press far outside any two-second window,
        // so it counts as a first press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        home.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        // A first press only shows the toast and starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        // 1500 ms is under two seconds, so the next press counts as the second and goes home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.onBackPressed();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertEquals(true, intent.hasCategory(Intent.CATEGORY_HOME));
        // The flags must be exactly FLAG_ACTIVITY_NEW_TASK and no other.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        // A press more than two seconds after the last one only shows the toast again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        home.onBackPressed();
        // After 2500 ms the press is not treated as a second one, so nothing is started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
