/*
 * When the interstitial closes, the parent requests a fresh ad, then ActivityWeb starts with the
 * store address under the extra "key".
 */
package com.drarovo.guidethe_sims3;

import android.content.Intent;

/**
 * After the ad, ActivityWeb opens the store page.
 */
class MoreAppsAdListener extends MainAdListener {

    MoreAppsAdListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onAdClosed() {
        // Runs first, so the next tap again has an ad to show.
        super.onAdClosed();
        Intent intent = new Intent(activity, ActivityWeb.class);
        intent.putExtra("key", "https://play.google.com/store");
        activity.startActivity(intent);
    }
}
