package com.drarovo.guidethe_sims3;

import com.google.android.gms.ads.AdListener;

/**
 * Requests the next interstitial when one closes.
 */
class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.requestAd();
    }
}
