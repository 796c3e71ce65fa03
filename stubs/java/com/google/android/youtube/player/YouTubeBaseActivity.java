// Stand-in for the YouTube Android player (a device service, not served here): the activity that
// hosts a player view.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
