/*
 * Launch tests under Robolectric: SplashAct copies the guide database into the app's data folder
 * and moves on to MainActivity, and GuideDatabase reads an entry by content id as a title and an
 * HTML body. Each test starts from prepareHost, which makes the data folder and registers the
 * click sound.
 */
package com.drarovo.guidethe_sims3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The path holds the package name, the same one the first test checks SplashAct stored.
     */
    private final File copy = new File("/data/data/com.drarovo.guidethe_sims3/databases/db_sims3.sqlite");

    @Before
    public void host() throws IOException {
        AppStart.prepareHost();
    }

    @Test
    public void launchCopiesTheDatabaseAndOpensTheMainScreenWhenTheAdCloses() {
        // Deleted first, so a nonzero length below shows this launch wrote it.
        copy.delete();
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        assertEquals("com.drarovo.guidethe_sims3", SplashAct.packageName);
        assertTrue(copy.length() > 0);
        // After setup no ad is waiting to be shown, and MainActivity has still been started.
        assertFalse(splash.interstitialAd.isLoaded());
        Screens.opened(splash, MainActivity.class);
    }

    @Test
    public void withoutALoadedAdTheMainScreenOpensAtOnce() {
        // Only created, so the looper has not delivered an ad load and showAd takes its branch
        // without an ad.
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).create().get();
        splash.showAd();
        Screens.opened(splash, MainActivity.class);
    }

    @Test
    public void anOldCopyIsReplacedAndEntriesAreReadAsTitleAndContent() throws IOException {
        // Runs the launcher once so SplashAct.packageName is set, which GuideDatabase's folder
        // path needs.
        Robolectric.buildActivity(SplashAct.class).setup();
        // Three bytes, so prepareDatabase must replace an existing file rather than keep it.
        try (FileOutputStream out = new FileOutputStream(copy)) {
            out.write("old".getBytes());
        }
        GuideDatabase database = new GuideDatabase(RuntimeEnvironment.getApplication());
        database.prepareDatabase();
        database.openDatabase();
        // Content id 9 gives a two element list, title first, then its HTML.
        assertEquals(Arrays.asList("About", "<h2>About this guide</h2><p>Codes, secrets and tips for every"
                + " version of the game, in one place.</p>"), database.queryContent("9", "key", "salt"));
        // An id with no row gives an empty list, not null.
        assertTrue(database.queryContent("99", "key", "salt").isEmpty());
    }
}
