package com.drarovo.guidethe_sims3;

import android.content.Intent;

/**
 * After the ad, TabbedActivity opens with the chosen tile's tabKey.
 */
class TabbedAdListener extends MainAdListener {

    TabbedAdListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intent intent = new Intent(activity, TabbedActivity.class);
        intent.putExtra("key", activity.tabKey);
        activity.startActivity(intent);
    }
}
