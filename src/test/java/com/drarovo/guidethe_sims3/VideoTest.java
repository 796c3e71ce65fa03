/*
 * Tests of the video screens under Robolectric against the YouTube server prepareHost sets up: the
 * spinner's category drives a search through VideoSearcher, the results fill a ListView with an ad
 * in one row, a tapped row opens PlayerActivity, and the player handles a failed start. Searches
 * finish later behind a progress dialog, so the tests wait with Screens.await until it has been
 * dismissed. Static state on VideoListActivity, nativeAdShown and adView, outlives one activity,
 * so tests reset or read it directly.
 */
package com.drarovo.guidethe_sims3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Video ids, in order, that the cheats search is expected to list.
     */
    private static final String[] CHEATS = {"sims3cheat1", "sims3cheat2", "sims3cheat3", "sims3cheat4", "sims3cheat5"};

    @Before
    public void host() throws IOException {
        AppStart.prepareHost();
    }

    /** The list after the search of the spinner's first category, then of the chosen one, is shown. */
    private static VideoListActivity search(int category) throws InterruptedException {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        for (int position : new int[]{0, category}) {
            ((Spinner) list.findViewById(R.id.spinner)).setSelection(position);
            // Waits until a progress dialog exists and has been dismissed, that is, until the
            // search finished.
            Screens.await(() -> list.progressDialog != null && !list.progressDialog.isShowing());
            // Cleared so the next pass waits for its own dialog, not the one before.
            list.progressDialog = null;
        }
        return list;
    }

    @Test
    public void cheatsListsTheMatchingVideosWithTheirRowsAndAnAdInRowThree() throws InterruptedException {
        // Spinner position 2, the cheats category.
        VideoListActivity list = search(2);
        List<String> ids = new ArrayList<>();
        for (VideoItem video : list.videos) {
            ids.add(video.getVideoId());
        }
        assertEquals(Arrays.asList(CHEATS), ids);
        ListView rows = list.findViewById(R.id.videos_found);
        // Runs the looper so the ListView lays out its rows before they are read.
        Screens.idle();
        View first = rows.getChildAt(0);
        assertEquals("The Sims 3 Cheats: money", ((TextView) first.findViewById(R.id.video_title)).getText().toString());
        assertEquals("Every money cheat of The Sims 3 in one video.",
                ((TextView) first.findViewById(R.id.video_description)).getText().toString());
        // isShown holds only if the thumbnail and all its parents are visible.
        assertTrue(first.findViewById(R.id.video_thumbnail).isShown());
        // Row 3 is the ad the first time it is built for a new result list, and the video after that.
        VideoListActivity.nativeAdShown = false;
        // getView is called directly with no row to reuse, so each call builds a fresh row.
        View ad = rows.getAdapter().getView(3, null, rows);
        assertTrue(((ViewGroup) ad.findViewById(R.id.RelNat)).getChildAt(0) instanceof NativeExpressAdView);
        // The second build of row 3 gives the video at that position.
        View fourth = rows.getAdapter().getView(3, null, rows);
        assertEquals("The Sims 3 Cheats: careers", ((TextView) fourth.findViewById(R.id.video_title)).getText().toString());
    }

    @Test
    public void aSearchGivesAnEmptyListWhenNothingMatchesAndNullWhenTheServerFailsWhichListsNoRows() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // A query with no match gives an empty list, not null.
        assertTrue(new VideoSearcher(context).search("The Sims 3 Karaoke").isEmpty());
        String server = System.getProperty("youtube.root.url");
        // An address with no server on it makes the request fail.
        System.setProperty("youtube.root.url", "http://127.0.0.1:1/");
        try {
            // A failed request gives null rather than an empty list.
            assertNull(new VideoSearcher(context).search("The Sims 3 Cheats"));
            // The list screen turns that null into an adapter with no rows.
            assertEquals(0, ((ListView) search(2).findViewById(R.id.videos_found)).getAdapter().getCount());
        } finally {
            // Restored in finally, since the property is global and later tests need the server.
            System.setProperty("youtube.root.url", server);
        }
    }

    @Test
    public void offlineAToastAndNoSearch() {
        // Only created, so the network state is set before the activity starts and resumes.
        ActivityController<VideoListActivity> controller = Robolectric.buildActivity(VideoListActivity.class).create();
        ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        VideoListActivity list = controller.start().resume().visible().get();
        Screens.idle();
        assertEquals("Not connection internet found", ShadowToast.getTextOfLatestToast());
        // No dialog and no result list show that no search began.
        assertNull(list.progressDialog);
        assertNull(list.videos);
    }

    @Test
    public void aTappedRowOpensThePlayerOnItsVideoAndBackShowsTheAdsAgain() throws InterruptedException {
        VideoListActivity list = search(2);
        ListView rows = list.findViewById(R.id.videos_found);
        Screens.idle();
        // Clicks position 1, the second video, with row id 1.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        // Opening the player hides the list's banner ad.
        assertEquals(View.GONE, VideoListActivity.adView.getVisibility());
        Intent intent = Screens.opened(list, PlayerActivity.class);
        // The player gets id, title and description as one string array under VIDEO_ID.
        assertArrayEquals(new String[]{"sims3cheat2", "The Sims 3 Cheats for build mode",
                "Cheats that unlock hidden objects in The Sims 3."}, intent.getStringArrayExtra("VIDEO_ID"));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The player view's text holds the video id it was started on.
        assertEquals("sims3cheat2", ((TextView) player.findViewById(R.id.player_view)).getText().toString());
        assertEquals("The Sims 3 Cheats for build mode", player.getActionBar().getTitle());
        assertEquals("Cheats that unlock hidden objects in The Sims 3.",
                ((TextView) player.findViewById(R.id.Deskripsi)).getText().toString());
        player.onBackPressed();
        // Back on the player shows the list's banner again through the static adView.
        assertEquals(View.VISIBLE, VideoListActivity.adView.getVisibility());
    }

    @Test
    public void aFailedPlayerStartShowsTheDialogOrAToastAndAReturnFromTheDialogRetries() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("VIDEO_ID", new String[]{"sims3tips01", "Tips", "Tricks"});
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        YouTubePlayerView view = player.findViewById(R.id.player_view);
        // SERVICE_MISSING is a recoverable error, so the error dialog shows.
        player.onInitializationFailure(view, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // INTERNAL_ERROR is not recoverable, so a toast names it instead.
        player.onInitializationFailure(view, YouTubeInitializationResult.INTERNAL_ERROR);
        assertEquals("Error load video: INTERNAL_ERROR", ShadowToast.getTextOfLatestToast());
        // Cleared so a retry shows up as the id coming back.
        view.setText("");
        // Request code 2 is not the recovery code, so nothing is retried.
        player.onActivityResult(2, Activity.RESULT_OK, null);
        assertEquals("", view.getText().toString());
        // Request code 1, the recovery dialog's result, starts the player again on the same id.
        player.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("sims3tips01", view.getText().toString());
    }
}
