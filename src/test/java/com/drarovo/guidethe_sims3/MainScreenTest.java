/*
 * Tests of the main screen under Robolectric: the tiles, the toolbar's context menu and its
 * entries, the floating button, and how the shared interstitial sits between a tap and the screen
 * it opens. Activities built with create alone have no loaded ad, so taps open their screens at
 * once; those built with setup have run the looper and have an ad loaded, so the next screen opens
 * through the ad's listener. Screens.opened takes the next started intent and checks its target
 * class, so each tap is matched by one call.
 */
package com.drarovo.guidethe_sims3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void host() throws IOException {
        AppStart.prepareHost();
    }

    /** Built without running the main looper, so the interstitial's load is not delivered yet. */
    private static MainActivity beforeTheAdLoads() {
        return Robolectric.buildActivity(MainActivity.class).create().get();
    }

    private static MainActivity withALoadedAd() {
        // setup also runs the main looper, which delivers the interstitial load.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ContextMenuDialogFragment menu(MainActivity main) {
        // Null while the menu is not shown, which the back and close checks rely on.
        return (ContextMenuDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ContextMenuDialogFragment.TAG);
    }

    /** Taps the entry with this title in the shown menu. */
    private static void tap(MainActivity main, String title) {
        // The fragment's root holds one row per entry; child 1 of a row is its title text.
        ViewGroup entries = (ViewGroup) menu(main).getView();
        for (int i = 0; i < entries.getChildCount(); i++) {
            ViewGroup entry = (ViewGroup) entries.getChildAt(i);
            if (((TextView) entry.getChildAt(1)).getText().toString().equals(title)) {
                // Clicks every row whose title matches, so an empty string picks a row without a
                // title.
                entry.performClick();
            }
        }
    }

    @Test
    public void tilesInTheMainFragmentOpenTheirScreensDirectlyWithoutALoadedAd() {
        MainActivity main = beforeTheAdLoads();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof MainFragment);
        // Tile 6 is left out since it opens the video list; tile 7 maps to key 10.
        int[] tiles = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image7};
        int[] keys = {1, 2, 3, 4, 5, 10};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // With no ad loaded each click starts TabbedActivity at once, and opened takes that
            // intent before the next tile.
            assertEquals(keys[i], Screens.opened(main, TabbedActivity.class).getIntExtra("key", -1));
        }
        main.findViewById(R.id.image6).performClick();
        Screens.opened(main, VideoListActivity.class);
        // Menu position 3 opens ActivityWeb on the store address.
        main.handleMenuSelection(3);
        assertEquals("https://play.google.com/store",
                Screens.opened(main, ActivityWeb.class).getStringExtra("key"));
    }

    /** Touches the middle of the view through its parent, so a word lying over it would take the tap. */
    private static void touch(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // The centre in the parent's coordinates, which the parent's dispatchTouchEvent expects.
        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down, then up 50 ms later at one point, make a tap; sent to the parent so its hit test
        // picks the topmost child there.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the looper so the click the touch posts is delivered.
        Screens.idle();
    }

    @Test
    public void aTouchOnATileWordReachesTheTileUnderIt() {
        MainActivity main = withALoadedAd();
        // Lets layout run so the tile has a size and position to touch.
        Screens.idle();
        touch(main.findViewById(R.id.image1));
        assertEquals(1, Screens.opened(main, TabbedActivity.class).getIntExtra("key", -1));
    }

    @Test
    public void aLoadedAdShowsFirstThenItsListenerOpensTheScreenAndRequestsTheNext() {
        MainActivity main = withALoadedAd();
        // Showing uses up the ad, yet the tab screen with key 3 has already been started when the
        // click returns.
        main.findViewById(R.id.image3).performClick();
        assertFalse(main.interstitialAd.isLoaded());
        assertEquals(3, Screens.opened(main, TabbedActivity.class).getIntExtra("key", -1));
        // Runs the looper so the request made on close delivers a new ad before the next tile.
        Screens.idle();
        main.findViewById(R.id.image6).performClick();
        Screens.opened(main, VideoListActivity.class);
        Screens.idle();
        main.handleMenuSelection(3);
        assertEquals("https://play.google.com/store",
                Screens.opened(main, ActivityWeb.class).getStringExtra("key"));
        Screens.idle();
        // The request each close makes has loaded a fresh ad once the looper ran.
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void theToolbarItemAndBackShowTheMenuBackAndCloseHideIt() {
        MainActivity main = withALoadedAd();
        // Clicking the toolbar's context_menu item shows the menu fragment.
        shadowOf(main).clickMenuItem(R.id.context_menu);
        Screens.idle();
        // One row per menu entry, six in all.
        assertEquals(6, ((ViewGroup) menu(main).getView()).getChildCount());
        tap(main, "Share");
        // The share intent comes wrapped in a chooser, under its EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.drarovo.guidethe_sims3"));
        // The first back closes the shown menu and the second shows it again, so back toggles the
        // menu here.
        main.onBackPressed();
        Screens.idle();
        assertNull(menu(main));
        main.onBackPressed();
        Screens.idle();
        assertTrue(menu(main).isAdded());
        // The entry with no title closes the menu.
        tap(main, "");
        Screens.idle();
        assertNull(menu(main));
    }

    @Test
    public void feedbackMailsTheAddressAndRateOpensTheStoreOrItsWebPage() {
        MainActivity main = beforeTheAdLoads();
        // Position 1 starts a chooser wrapping a mail intent to the feedback address.
        main.handleMenuSelection(1);
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Without the store app installed, rate opens the https page.
        main.handleMenuSelection(2);
        assertEquals("https://play.google.com/store/apps/details?id=com.drarovo.guidethe_sims3",
                shadowOf(main).getNextStartedActivity().getDataString());
        // Installing a package named com.android.vending makes rate switch to the market scheme.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(main.getPackageManager()).installPackage(store);
        main.handleMenuSelection(2);
        assertEquals("market://details?id=com.drarovo.guidethe_sims3",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theButtonThanksTheUserWithTheAppName() {
        MainActivity main = withALoadedAd();
        Screens.idle();
        // Touched through its parent, like the tiles, so the button must be topmost where it sits.
        touch(main.findViewById(R.id.fab));
        TextView snackbar = main.findViewById(android.support.design.R.id.snackbar_text);
        // The thanks line, a newline, then the app name.
        assertEquals("Thanks using our application\nGuide and Tricks", snackbar.getText().toString());
    }
}
