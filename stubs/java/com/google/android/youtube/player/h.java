// Stand-in for the YouTube Android player (a device service, not served here): a player provider.
package com.google.android.youtube.player;

public interface h {
    /** Initialises a player and hands it to the listener. */
    void a(String apiKey, g listener);
}
