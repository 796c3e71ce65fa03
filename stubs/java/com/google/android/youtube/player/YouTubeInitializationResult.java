// Stand-in for the YouTube Android player (a device service, not served here): why a player
// failed to start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING,
    INTERNAL_ERROR;

    /** Whether the user can mend the error, through the dialog of getErrorDialog. */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube player is missing: install it, then come back.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
