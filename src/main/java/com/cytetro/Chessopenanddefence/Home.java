/*
 * Sets up the app's home screen. onCreate binds the layout views, attaches and loads a banner ad,
 * and gives the image slider four drawables. It then rebuilds the shared VideoCatalog from scratch
 * with a fixed list of video ids, titles and extra strings, grouped into nine categories, before
 * wiring the grid adapter. The catalog lives in static fields, so its contents outlive this
 * instance and are replaced wholesale each time onCreate runs. Back presses are timed through
 * lastBackPressTime so that only a quick second press leaves for the device home screen, and
 * onDestroy releases the banner created in onCreate.
 */
package com.cytetro.Chessopenanddefence;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import adapters.ChessListAdapter;
import catalog.VideoCatalog;
import common.BaseActivity;
import common.HomeClickListener;

import java.util.ArrayList;

import slider.ImageSliderItem;

public class Home extends BaseActivity {

    public static final int UNSET = 0;
    public ImageSlider imageSlider;
    public ExpandableHeightGridView mainGrid;
    /**
     * Kept as a field so that onDestroy can destroy the same banner that onCreate created. It is
     * null until onCreate has run.
     */
    public AdView bannerAd;
    public RelativeLayout rateUsLayout;
    /**
     * Epoch milliseconds of the previous back press. It starts at 0, so the first press can never
     * fall inside the two-second window and always shows the toast.
     */
    public long lastBackPressTime;

    // A second back press within two seconds sends the user to the home screen.
    @Override
    public final void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms followed by one at 11500 ms gives 10000 + 2000 = 12000 >
        // 11500, so the home intent fires. A press at 12500 ms after the first one would only show
        // the toast again.
        if (lastBackPressTime + 2000 > currentTime) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            // The launcher is started in its own task. This activity is not finished here; it
            // stays in its task while the home screen comes to the front.
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        } else {
            Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on both branches, so every press restarts the window. After the user returns to
        // the app, another press within two seconds of the earlier one goes home again at once.
        lastBackPressTime = currentTime;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Whatever BaseActivity.onCreate does runs before any view lookup here.
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look the views up in this inflated
        // layout.
        setContentView(R.layout.activity_home);
        imageSlider = findViewById(R.id.image_slider);
        mainGrid = findViewById(R.id.mainGrid);
        rateUsLayout = findViewById(R.id.rLayRateUs);
        // The placement id comes from the banner_id string resource, and the size is the fixed
        // 50dp-high banner. The view is added to banner_container before loadAd so it already has
        // a parent to render into.
        bannerAd = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        ArrayList<ImageSliderItem> imageList = new ArrayList<>();
        imageList.add(new ImageSliderItem(R.drawable.slider_5));
        imageList.add(new ImageSliderItem(R.drawable.slider_6));
        imageList.add(new ImageSliderItem(R.drawable.slider_4));
        imageList.add(new ImageSliderItem(R.drawable.slider_7));
        this.imageSlider.a(imageList);
        // Assigning fresh lists discards anything left from an earlier onCreate, for example when
        // a configuration change recreates the activity. Without this, the entries below would be
        // appended a second time.
        VideoCatalog.videoList = new ArrayList<>();
        VideoCatalog.categoryList = new ArrayList<>();
        VideoCatalog.groupList = new ArrayList<>();
        // The calls follow one pattern: a run of addVideo calls, then a single addCategory call
        // with that group's title and icon drawable. Keep a new video ahead of the addCategory
        // line that closes its run, and end a new group with its own addCategory. The third string
        // is empty for most entries; otherwise it holds a note such as a part number or an author.
        VideoCatalog.addVideo("9o9-K3orz0E", "Larsen Opening", "");
        VideoCatalog.addVideo("TnIWstNDNNc", "Polish Opening", "");
        VideoCatalog.addVideo("va0s92praEM", "English Opening", "");
        VideoCatalog.addVideo("0yO873x_G9w", "Ponziani Opening", "V-2");
        VideoCatalog.addVideo("tqZLFyZbfDk", "Ponziani Opening", "");
        VideoCatalog.addVideo("nz_tqxru1sA", "Mcleod openning", "");
        VideoCatalog.addVideo("nMuvv1HksL4", "Catalan Opening", "");
        VideoCatalog.addCategory("Opening", R.drawable.chess);
        VideoCatalog.addVideo("5lqauJ7dIkc", "Sicilian, Closed", "");
        VideoCatalog.addVideo("ixLz8752VUc", "Sicilian, Grand Prix Attack", "");
        VideoCatalog.addVideo("xSCruND8DHQ", "Sicilian, Nimzowitch-Rubinstein", "");
        VideoCatalog.addVideo("VSDX0DZh-08", "Sicilian, Rossolimo", "");
        VideoCatalog.addVideo("Xsc_-qPYicY", "Sicilian, Canal-Sokolsky", "");
        VideoCatalog.addVideo("KoM5y8Siw4A", "Sicilian, Kalashnikov", "");
        VideoCatalog.addVideo("zvJ8pw0fgP0", "Sicilian, Sveshnikov", "");
        VideoCatalog.addVideo("9CxgfDX44Ug", "Sicilian, Kan", "");
        VideoCatalog.addVideo("4QYD_MEUmt4", "Sicilian, Taimanov", "");
        VideoCatalog.addVideo("Kp5N_d3JS6Y", "Sicilian, Scheveningen", "");
        VideoCatalog.addVideo("esbm4nL5G-A", "Sicilian, Dragon", "");
        VideoCatalog.addVideo("vB2KeP_JAeM", "Sicilian, Classic", "");
        VideoCatalog.addVideo("qM4e7g2RukI", "Sicilian, Najdorf", "");
        VideoCatalog.addVideo("VGP0qWscORM", "Sicilian, Alapin", "");
        VideoCatalog.addVideo("OTcd3onnOWA", "Sicilian, Smith-Morra Gambit", "");
        // Closes the second run; categories are registered in call order, so this is the second of
        // the nine.
        VideoCatalog.addCategory("Sicilian", R.drawable.democracy);
        VideoCatalog.addVideo("-qGlSDA4w6M", "Benko Gambit", "");
        VideoCatalog.addVideo("2flPdsk9uz4", "Latvian Gambit", "");
        VideoCatalog.addVideo("n5ImJ2row6E", "King's Gambit", "");
        VideoCatalog.addVideo("Nd7ZiSvdwN8", "Center Game, Danish Gambit", "");
        VideoCatalog.addVideo("boYoLbnWRzk", "Elephant Gambit", "");
        VideoCatalog.addVideo("6a5p8flI5wc", "Queen's Gambit Accepted", "");
        VideoCatalog.addVideo("gUhblHLNEcg", "Queen's Gambit, Austrian Defense", "");
        VideoCatalog.addVideo("E3dn_RtIekE", "Queen's Gambit Declined, Orthodox Defense", "");
        VideoCatalog.addVideo("BakZpcj_Yek", "Blackmar-Diemar Gambit", "");
        VideoCatalog.addCategory("Gambit", R.drawable.bishop);
        VideoCatalog.addVideo("Zj8VqUXVmVw", "Center Game", "");
        VideoCatalog.addVideo("O_k2aP4WLIE", "Scotch Game", "");
        VideoCatalog.addVideo("6QQ5sw-SgNw", "Vienna Game", "");
        VideoCatalog.addVideo("NWHGmHXEtIE", "Italian Game", "");
        VideoCatalog.addCategory("Game", R.drawable.rook);
        VideoCatalog.addVideo("CvmmsxISkCo", "Damiano Defense", "");
        VideoCatalog.addVideo("DyDVQPwk6fY", "Petrov Defense", "");
        VideoCatalog.addVideo("mAf-YuGPYMo", "Philidor Defense", "");
        VideoCatalog.addVideo("5pec-u6PSvA", "French Defense", "");
        VideoCatalog.addVideo("_9RGrRjN9sM", "Owen's Defense", "");
        VideoCatalog.addVideo("ThKg2ZJ5Bow", "Borg Defense", "");
        VideoCatalog.addVideo("amKYfoMZSLw", "Hippopotamus Defense", "");
        VideoCatalog.addVideo("Up9c5bbMJvE", "Scandinavian Defense", "");
        VideoCatalog.addVideo("G0ctAe7bGzs", "Alekhine's Defense", "");
        VideoCatalog.addVideo("rmbU97iftC8", "Caro-Kann Defense", "");
        VideoCatalog.addVideo("zYEnr6vhz70", "Pirc Defense", "");
        VideoCatalog.addVideo("slNeLTit2J8", "Modern Defense", "");
        // These two ids were already added under Gambit, so ids are not unique across categories.
        // The Ponziani id likewise reappears under Traps with a different title.
        VideoCatalog.addVideo("gUhblHLNEcg", "Queen's Gambit, Austrian Defense", "");
        VideoCatalog.addVideo("E3dn_RtIekE", "Queen's Gambit Declined, Orthodox Defense", "");
        VideoCatalog.addVideo("GABa2tg3q9A", "Tarrasch Defense - Queen's Gambit Declined", "");
        VideoCatalog.addCategory("Defence", R.drawable.king);
        VideoCatalog.addVideo("sdRxwRWSef4", "Frankenstein-Dracula Variation", "");
        VideoCatalog.addVideo("jD5IWvADLJM", "Reverse Philidor", "");
        VideoCatalog.addVideo("8O-v6IP4izo", "Konstantinopolsky", "");
        VideoCatalog.addVideo("41rPFNY_CAY", "Ruy Lopez", "");
        VideoCatalog.addVideo("79-toxo-ebU", "Trompowsky Attack", "");
        VideoCatalog.addCategory("Variations & Attack", R.drawable.queen);
        VideoCatalog.addVideo("7TAqSTZ6u5U", "How To Play Middlegame", "");
        VideoCatalog.addVideo("olXbO7ns2aA", "Middle-game Strategy Tip", "");
        VideoCatalog.addVideo("drv8XeIZAKo", "Shortcut to Improve FAST Middlegame", "");
        VideoCatalog.addVideo("vEoAY3Ot-6Q", "Mastering the Middle Game", "");
        VideoCatalog.addVideo("rJCs0Gqtc0A", "8  Middlegame Plans", "");
        VideoCatalog.addVideo("F98JdnLyUXA", "The 10 Best Chess Plans For The Middlegame", "");
        VideoCatalog.addVideo("1feQUvBY898", "Middlegame Strategy of Anatoly Karpov ", "by GM Ben Finegold");
        VideoCatalog.addCategory("Middle Game Strategy", R.drawable.middle_game);
        // Two consecutive entries share the title "Checkmate with Knight & Bishop :" and differ
        // only in their third string and id.
        VideoCatalog.addVideo("MOzHYiiDjto", "Checkmate with 2 Bishops & King", "");
        VideoCatalog.addVideo("-BV-lz6hL9o", "Checkmate with Knight & Bishop :", "Part 1");
        VideoCatalog.addVideo("OEYIgA9ORFM", "Checkmate with Knight & Bishop :", "Part 2");
        VideoCatalog.addVideo("Cbh2pRvM3aU", "How to Checkmate with Queen & King", "");
        VideoCatalog.addVideo("I8kXQFQXcwU", "HiQ LEVEL MOVE | Stalemate Trick", "");
        VideoCatalog.addVideo("93JAN4nXW5I", "Checkmate with a Rook & King", "");
        VideoCatalog.addVideo("CzdnNoCEWJs", "Most Beautiful Checkmates Ever", "");
        VideoCatalog.addVideo("CkfSLIS4dVE", "SECRET Chess Endgame Strategy", "");
        VideoCatalog.addVideo("z8DGhVAjEXA", "Queen vs Knight + Bishop", "");
        VideoCatalog.addVideo("b49v_m2YRFE", "Best Queen Sacrifice Ever", "");
        VideoCatalog.addVideo("XZeTKbB_LWg", "Top 25 Chess Endgame Principles", "");
        VideoCatalog.addVideo("lY2iZfFPetM", "Master the Chess Endgame!", " by GM Susan Polgar");
        VideoCatalog.addCategory("End Game Strategy", R.drawable.end_game);
        // Each entry in this first stretch of Traps, up to the Wing Gambit, carries "Play as
        // white" in its third string. The entries after it leave that string empty.
        VideoCatalog.addVideo("feSldJjPRjY", "English Opening TRAP", "Play as white");
        VideoCatalog.addVideo("JkmEChVC1b0", "Evan's Gambit", "Play as white");
        VideoCatalog.addVideo("-UCUgfg2kdI", "Poison Pawn Trap", "Play as white");
        VideoCatalog.addVideo("qSEoyBBgPYc", "Halosar Trap", "Play as white");
        VideoCatalog.addVideo("lfTVvUZO4GM", "Tennison Gambit", "Part 1 Play as white");
        VideoCatalog.addVideo("XZtVxicqkAs", "Tennison Gambit", "Part 2 Play as white");
        VideoCatalog.addVideo("crb6SHNmnrk", "Berlin Defense", "Play as white");
        VideoCatalog.addVideo("fjz_P-ceCt0", "Gambit Trap", "Play as white");
        VideoCatalog.addVideo("iEu3xT--f_k", "Legal's Mate Trap", "Play as white");
        VideoCatalog.addVideo("oM0Yg3VVIJo", "Lasker Trap", "Play as white");
        VideoCatalog.addVideo("FSA9tkYAg0U", "Sicilian Defense Traps", "Play as white");
        VideoCatalog.addVideo("3OTKMrwHP3Y", "King’s Gambit Declined", "Play as white");
        VideoCatalog.addVideo("EL9KDDyRBgs", "Fried Liver Attack:", "Play as white");
        VideoCatalog.addVideo("V2C2P2jzKeM", "Nimzo-Larsen Trap", "Play as white");
        VideoCatalog.addVideo("0yO873x_G9w", "Ponziani Opening TRAPS", "Play as white");
        VideoCatalog.addVideo("XnD6LlDPeAw", "A Mind-blowing Trap", "Play as white");
        VideoCatalog.addVideo("Zfi4F3DBe14", "INSANE QUEEN SACRIFICE", "Play as white");
        VideoCatalog.addVideo("7HGfcKfSkHI", "Danish Gambit at its Best", "Play as white");
        VideoCatalog.addVideo("MZHHOwPyrpM", "Damiano Gambit", "Play as white");
        VideoCatalog.addVideo("GhutUTAJRVs", "Wing Gambit", "Play as white");
        VideoCatalog.addVideo("4yKd3J6oj6w", "Mortimer Trap", "");
        VideoCatalog.addVideo("4v9KoTKAibA", "Two Knights Defense Traps", "");
        VideoCatalog.addVideo("cW81BAd2ins", "Traxler Counter Attack", "");
        VideoCatalog.addVideo("7LP8A0-aYC0", "Traxler Counter Attack #2", "");
        VideoCatalog.addVideo("hx2AN9xvNhs", "Queen's Gambit Accepted", "");
        VideoCatalog.addVideo("LdfJ2dylQx8", "Fajarowicz Gambit Queen Traps", "");
        VideoCatalog.addVideo("yuNIYeoAwDs", "Budapest Gambit Traps", "");
        VideoCatalog.addVideo("Jn4FTn27p2A", "Siberian Trap", "");
        VideoCatalog.addVideo("8uhnow1CV7k", "Stafford Gambit", "");
        VideoCatalog.addVideo("6q2SC9eKRPY", "Stafford Gambit: PART 2", "");
        VideoCatalog.addVideo("Y6bkHvDd79Y", "Fishing Pole Trap", "");
        VideoCatalog.addVideo("OScG6p3buuo", "Elephant Trap", "");
        VideoCatalog.addVideo("0NwwKqLd1OY", "Englund Gambit Traps", "");
        VideoCatalog.addVideo("tfPysgkcJIc", "Noah's Ark TRAP", "");
        VideoCatalog.addVideo("SGgHUWE5z6c", "10 Traps in the Lucchini Gambit", "");
        VideoCatalog.addVideo("GLNAzJWPHac", "A Beautiful Checkmate Trap", "");
        VideoCatalog.addVideo("ZuDDAOm_s2A", "A Beautiful Queen Trap to Win Fast", "");
        // Last addCategory call; nothing is added to the catalog after this point in onCreate.
        VideoCatalog.addCategory("Traps", R.drawable.traps);
        // The listener receives the integer 3 and this activity.
        this.rateUsLayout.setOnClickListener(new HomeClickListener(3, this));
        // Created only after the last addCategory call, so the catalog already holds all nine
        // categories when the adapter is built.
        BaseAdapter adapter = new ChessListAdapter(this);
        this.mainGrid.setExpanded(true);
        this.mainGrid.setAdapter(adapter);
        // Asks the grid to re-query the adapter now that it is attached, so the items are drawn
        // from the adapter's current data.
        adapter.notifyDataSetChanged();
    }

    // The banner holds this activity as its context, so it is released with the activity.
    @Override
    public final void onDestroy() {
        // Called before super.onDestroy, so the ad view is released while this activity is still
        // inside its own destroy callback.
        bannerAd.destroy();
        super.onDestroy();
    }
}
