/*
 * Click handler for the video tile: plays the click sound, points the shared interstitial at a
 * VideoAdListener, then shows the ad or, with none loaded, opens VideoListActivity directly.
 */
package com.drarovo.guidethe_sims3;

import android.content.Intent;
import android.view.View;

/**
 * Tile 6: the video list, through the shared interstitial when one is loaded.
 */
class VideoButtonListener implements View.OnClickListener {
    final MainActivity activity;

    VideoButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mediaPlayer.start();
        // Set on every click, before show, so this tap's ad close is handled by VideoAdListener.
        activity.interstitialAd.setAdListener(new VideoAdListener(this));
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity, VideoListActivity.class));
        }
    }
}
