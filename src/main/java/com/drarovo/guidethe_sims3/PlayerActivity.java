/*
 * Shows one video chosen elsewhere. onCreate reads the video's id, title and description from the
 * launching intent, shows the text, and initializes the player view with this activity as
 * callback. When initialization succeeds the video is cued. Back asks VideoListActivity to show
 * ads, then leaves as usual.
 */
package com.drarovo.guidethe_sims3;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class PlayerActivity extends YouTubeFailureRecoveryActivity {
    private static final int requestCode = (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD ? 1 : 7);
    boolean isInitialized = false;
    private TextView descriptionView;
    private YouTubePlayerView playerView;
    private String videoDescription;
    private String videoId;
    private String videoTitle;

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps its own video and position, so the video is cued only on a fresh
        // start. Cueing loads the video without playing it.
        if (!wasRestored) {
            player.cueVideo(this.videoId);
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return findViewById(R.id.player_view);
    }

    @Override
    public void onBackPressed() {
        VideoListActivity.showAds();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        this.descriptionView = findViewById(R.id.Deskripsi);
        // id, title and description of the video
        String[] videoids = getIntent().getExtras().getStringArray("VIDEO_ID");
        // The extra must hold at least three items, or these reads fail.
        this.videoId = videoids[0];
        this.videoTitle = videoids[1];
        this.videoDescription = videoids[2];
        setTitle(this.videoTitle);
        this.descriptionView.setText(this.videoDescription);

        this.playerView = findViewById(R.id.player_view);
        // The result comes back to onInitializationSuccess, because this activity is passed as the
        // listener.
        this.playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }
}
