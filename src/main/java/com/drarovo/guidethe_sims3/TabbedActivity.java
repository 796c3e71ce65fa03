/*
 * Shows a guide section as tabs of HTML pages with banner and native ads. onCreate reads the
 * section number from the intent's key extra into the static sectionId, and the pager's adapter
 * and PlaceholderFragment pages read that value along with the static id arrays. onCreate then
 * opens the shared GuideDatabase. Each fragment maps its page to a content id, queries the
 * database for that row and loads the row's HTML into a WebView.
 */
package com.drarovo.guidethe_sims3;

import android.database.SQLException;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class TabbedActivity extends AppCompatActivity {
    /**
     * Page titles indexed by content id minus 1, so ids 1 to 8 map to these eight entries.
     */
    String[] titles = new String[]{"Codes", "Secrets", "Codes", "Codes", "Achievments", "Secrets", "Unlockables", "Unlockables"};
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private boolean dataLoaded = false;
    /**
     * Static and overwritten by each fragment's query, so it holds only the most recent page's
     * result.
     */
    static ArrayList<Object> pageData;
    /**
     * Set in onCreate and read by TabPagerAdapter and PlaceholderFragment. Values 1 to 5 pick an
     * id array below, and 10 is the about page.
     */
    static int sectionId = 0;

    /**
     * These are content ids, not indexes: each entry is a row id in the guide table and, minus 1,
     * an index into titles.
     */
    static int[] pcIds = new int[]{1, 2}; //sections for pc
    static int[] ps3Ids = new int[]{3}; //sections for ps3
    static int[] xboxIds = new int[]{4, 5}; //sections for xbox360
    static int[] iosIds = new int[]{6, 7}; //sections for ios
    static int[] windowsMobileIds = new int[]{8}; //sections for windows mobile

    static GuideDatabase database;
    MediaPlayer clickSound;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tab);

        clickSound = MediaPlayer.create(this, R.raw.button_sound);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Bundle mBundle = getIntent().getExtras();
        // A missing key extra gives -1, which no branch in the adapter or fragment matches, so one
        // page with content id 0 is shown.
        sectionId = mBundle.getInt("key", -1);
        Log.e("ggg", Integer.toString(sectionId));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // setAdapter reads getCount at once, and getCount depends on sectionId, so sectionId must
        // be set before this.
        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnTouchListener(new TabTouchListener(this));
        viewPager.setCurrentItem(0);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(this));

        database = new GuideDatabase(this);

        // Fragments call queryContent, which needs openDatabase to have set the shared handle. A
        // failed open is rethrown and ends onCreate.
        try {
            database.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clickSound.release();
    }

    public static class PlaceholderFragment extends Fragment {

        public PlaceholderFragment() {
        }

        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Converts the page number back to a 0-based index into the section's id array.
            int sectionNumber = getArguments().getInt("section_number") - 1;
            View rootView;
            WebView webView;

            // Even indexes use fragment_two and odd ones use fragment_one, so the layouts
            // alternate, and index 0 gets fragment_two.
            if (sectionNumber % 2 == 0) {
                rootView = inflater.inflate(R.layout.fragment_two, container, false);
            } else {
                rootView = inflater.inflate(R.layout.fragment_one, container, false);
            }
            webView = rootView.findViewById(R.id.webView);

            RelativeLayout nativeAdLayout = rootView.findViewById(R.id.RelNat);
            NativeExpressAdView nativeAd = new NativeExpressAdView(rootView.getContext());
            // Adds a full-width native ad 150 dp tall to each page's RelNat layout.
            nativeAd.setAdSize(new AdSize(AdSize.FULL_WIDTH, 150));
            nativeAd.setAdUnitId(getResources().getString(R.string.native_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            nativeAd.loadAd(adRequest);
            nativeAdLayout.addView(nativeAd);

            if (webView != null) {
                // Content id 0 remains for an unknown sectionId, and the about section 10 always
                // uses id 9. Example: sectionId 1 and index 1 give pcIds[1], which is content id
                // 2.
                int idSection = 0;
                if (sectionId == 1) {
                    idSection = pcIds[sectionNumber];
                }
                if (sectionId == 2) {
                    idSection = ps3Ids[sectionNumber];
                }
                if (sectionId == 3) {
                    idSection = xboxIds[sectionNumber];
                }
                if (sectionId == 4) {
                    idSection = iosIds[sectionNumber];
                }
                if (sectionId == 5) {
                    idSection = windowsMobileIds[sectionNumber];
                }
                if (sectionId == 10) {
                    idSection = 9;
                }
                Log.e("ggg", Integer.toString(idSection));
                pageData = database.queryContent(Integer.toString(idSection), getResources().getString(R.string.keys), getResources().getString(R.string.saltse));

                String html = null;

                // Only the first row's pair is used: index 0 is the title, which is logged, and
                // index 1 is the HTML. With no rows, html stays null.
                if (pageData.size() > 0) {
                    if (pageData != null) {
                        String title = pageData.get(0).toString();
                        Log.e("tes", title);
                        html = pageData.get(1).toString();
                    }
                }
                // The asset base URL lets relative links and images in the stored HTML load from
                // the app's assets folder.
                webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
            }
            return rootView;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
