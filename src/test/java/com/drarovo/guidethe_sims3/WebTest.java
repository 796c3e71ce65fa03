/*
 * Robolectric tests that build the app's screens, tap their list rows, tiles, button and context
 * menu, and check which address each ActivityWeb that gets opened loads. The helper loaded is the
 * shared path: it builds ActivityWeb from an intent, reads the last URL its WebView loaded, and
 * for asset URLs opens the file to prove the page exists. The @Before method runs
 * AppStart.prepareHost ahead of every test.
 */
package com.drarovo.guidethe_sims3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Before
    public void host() throws IOException {
        AppStart.prepareHost();
    }

    /** The address that ActivityWeb loads for this intent, once checked to exist when it is an asset. */
    private static String loaded(Intent intent) throws IOException {
        // setup() takes the activity through create, start and resume, so any URL it loads while
        // starting is already recorded by the WebView shadow when getLastLoadedUrl is read.
        ActivityWeb web = Robolectric.buildActivity(ActivityWeb.class, intent).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        if (url.startsWith("file:///android_asset/")) {
            web.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
        return url;
    }

    private static String loaded(String key) throws IOException {
        return loaded(new Intent(RuntimeEnvironment.getApplication(), ActivityWeb.class).putExtra("key", key));
    }

    @Test
    public void assetKeysLoadTheirAssetPageAndTheStoreLoadsAsItIs() throws IOException {
        assertEquals("file:///android_asset/web1.html", loaded("file:///web1.html"));
        assertEquals("https://play.google.com/store", loaded("https://play.google.com/store"));
    }

    @Test
    public void theTopicListShowsItsSevenTopicsEachOpeningItsPage() throws IOException {
        ListActivity topics = Robolectric.buildActivity(ListActivity.class).setup().get();
        ListView list = topics.findViewById(R.id.list);
        // Page names in list order: the row at position i must open pages.get(i) plus .html, so
        // position 0 opens story.html.
        List<String> pages = Arrays.asList("story", "reaction", "fun_moment", "secret", "DLC_Miccion",
                "DLC_Stuff_packs", "DLC_Mod_GamePLay");
        assertEquals(Arrays.asList("Story", "Reaction", "Fun&Creepy Moment", "Secret", "DLC's-Mission",
                "DLC's-Stuff Packs", "DLC's-Mod/GamePlay"), Arrays.asList(topics.getResources().getStringArray(R.array.list_array)));
        assertEquals(7, list.getAdapter().getCount());
        for (int i = 0; i < pages.size(); i++) {
            // The clicked view is null and the id equals the position; Screens.opened supplies the
            // Intent the list started, which loaded then starts ActivityWeb with.
            list.performItemClick(null, i, i);
            assertEquals("file:///android_asset/" + pages.get(i) + ".html", loaded(Screens.opened(topics, ActivityWeb.class)));
        }
    }

    @Test
    public void theAlternateHomeScreenOpensItsPagesItsMenuWhoseCloseEntryClosesItAndRatesThisApp() throws IOException {
        // as in a process where the main screen has not run
        MainActivity.packageName = "";
        FullscreenActivity home = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // Tile order matters: tiles[i] must open web(i+1).html, so image3 opens web3.html.
        int[] tiles = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals("file:///android_asset/web" + (i + 1) + ".html", loaded(Screens.opened(home, ActivityWeb.class)));
        }
        home.findViewById(R.id.fab).performClick();
        assertEquals("file:///android_asset/About.html", loaded(Screens.opened(home, ActivityWeb.class)));
        shadowOf(home).clickMenuItem(R.id.context_menu);
        Screens.idle();
        ContextMenuDialogFragment menu = (ContextMenuDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(ContextMenuDialogFragment.TAG);
        // In the stub menu the dialog's view holds one row per entry, so six children means six
        // entries.
        assertEquals(6, ((ViewGroup) menu.getView()).getChildCount());
        ((ViewGroup) menu.getView()).getChildAt(0).performClick();
        Screens.idle();
        // Tapping entry 0 must remove the menu while the home screen keeps running.
        assertFalse(menu.isAdded());
        assertFalse(home.isFinishing());
        // Action 2 is expected to start an intent for this app's store page.
        home.handleMenuAction(2);
        assertEquals("https://play.google.com/store/apps/details?id=com.drarovo.guidethe_sims3",
                shadowOf(home).getNextStartedActivity().getDataString());
    }
}
