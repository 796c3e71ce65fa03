// Stand-in for the YouTube Android player (a device service, not served here): a player.
package com.google.android.youtube.player;

public interface f {
    /** Cues the video with this id. */
    void a(String videoId);
}
