// Stand-in for the YouTube Android player (a device service, not served here): a player, its
// provider, and the listener told how a player's start ended.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    /** Cues the video with this id. */
    void cueVideo(String videoId);

    interface Provider {
        /** Initialises a player and hands it to the listener. */
        void initialize(String apiKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
