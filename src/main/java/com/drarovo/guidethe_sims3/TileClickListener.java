package com.drarovo.guidethe_sims3;

import android.view.View;

/**
 * A main screen tile that opens TabbedActivity with its key, through the shared interstitial.
 */
class TileClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final int key;

    TileClickListener(MainActivity activity, int key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        activity.mediaPlayer.start();
        activity.tabKey = key;
        activity.showAd();
    }
}
