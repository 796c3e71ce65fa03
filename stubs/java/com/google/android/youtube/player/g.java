// Stand-in for the YouTube Android player (a device service, not served here): the listener told
// how a player's start ended.
package com.google.android.youtube.player;

public interface g {
    void a(h provider, f player, boolean wasRestored);

    void a(h provider, c result);
}
