package com.drarovo.guidethe_sims3;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;

public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity
        implements com.google.android.youtube.player.g {

    /**
     * Request code given to the recovery dialog and matched in onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    public void a(com.google.android.youtube.player.h provider, com.google.android.youtube.player.c result) {
        if (result.a()) {
            result.a(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String error = String.format("Error load video: %s", result.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return from that dialog retries, and resultCode is not checked. Other request
        // codes are ignored.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
                getPlayer().a("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * Each subclass supplies the player to retry on.
     */
    protected abstract com.google.android.youtube.player.h getPlayer();
}
