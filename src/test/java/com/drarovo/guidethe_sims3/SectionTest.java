/*
 * Tests of the guide screens under Robolectric: TabbedActivity builds one tab per content entry of
 * the key it is given, each page a WebView of that entry's HTML above a native ad, and
 * ResultActivity loads one entry's HTML later, so its test waits for it. Each test first launches
 * SplashAct, which copies the guide database that both screens read.
 */
package com.drarovo.guidethe_sims3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SectionTest {

    /** The launcher copies the database, as it does before any screen reads it. */
    @Before
    public void launch() throws IOException {
        AppStart.prepareHost();
        // setup runs the looper, so the posted copy has finished before any test reads the
        // database.
        Robolectric.buildActivity(SplashAct.class).setup();
    }

    private static TabbedActivity section(int key) {
        // The int extra "key" picks the section, as the tile listeners set it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabbedActivity.class).putExtra("key", key);
        TabbedActivity section = Robolectric.buildActivity(TabbedActivity.class, intent).setup().get();
        // Lets the pager create its page fragments and their WebViews load.
        Screens.idle();
        return section;
    }

    /** The HTML that the page at this position loaded. */
    private static String page(TabbedActivity section, int position) {
        for (Fragment fragment : section.getSupportFragmentManager().getFragments()) {
            // section_number counts from 1, so position 0 matches the fragment numbered 1.
            if (fragment.getArguments().getInt("section_number") == position + 1) {
                ViewGroup page = (ViewGroup) fragment.getView();
                // Child 0 of RelNat must be the native ad each page holds.
                assertTrue(((ViewGroup) page.findViewById(R.id.RelNat)).getChildAt(0) instanceof NativeExpressAdView);
                // The shadow records the last loadDataWithBaseURL call; its data is the page HTML.
                return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
            }
        }
        // Reached when no fragment has that number, such as a position past the tab count.
        throw new AssertionError("no page " + position);
    }

    @Test
    public void aSectionHasATabPerContentIdWithItsHtmlAndDoesNotSwipe() {
        TabbedActivity pc = section(1);
        TabLayout tabs = pc.findViewById(R.id.tabs);
        // Key 1 has two content entries, Codes and Secrets, so two tabs.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Codes", tabs.getTabAt(0).getText());
        assertEquals("Secrets", tabs.getTabAt(1).getText());
        assertEquals("The Sims 3 PC", pc.getTitle());
        assertTrue(page(pc, 0).startsWith("<h2>PC codes</h2>"));
        assertTrue(page(pc, 1).startsWith("<h2>PC secrets</h2>"));
        ViewPager pager = pc.findViewById(R.id.container);
        // A drag from x 300 to x 10 at one height would turn a normal pager to the next page; the
        // item staying 0 shows swiping is off.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 200, 0));
        Screens.idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void keyTenShowsTheAboutPage() {
        TabbedActivity about = section(10);
        TabLayout tabs = about.findViewById(R.id.tabs);
        // Key 10 has a single entry, so a single tab.
        assertEquals(1, tabs.getTabCount());
        assertEquals("About The Sims 3", tabs.getTabAt(0).getText());
        assertTrue(page(about, 0).startsWith("<h2>About this guide</h2>"));
    }

    @Test
    public void aGuideEntryShowsTheHtmlOfItsKey() throws InterruptedException {
        // ResultActivity's key is a content id; 4 gives the XBOX360 codes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("key", 4);
        ResultActivity entry = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // Polls up to 1000 times at 10 ms, running the looper, until the WebView has been loaded.
        Screens.await(() -> shadowOf(entry.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(entry.webView).getLastLoadDataWithBaseURL().data.startsWith("<h2>XBOX360 codes</h2>"));
    }
}
