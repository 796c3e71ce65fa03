/*
 * When the splash ad is closed, starts MainActivity from the splash activity held at construction.
 * The splash activity is not finished here.
 */
package com.drarovo.guidethe_sims3;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashAct splashActivity;
    SplashAdListener(SplashAct splashActivity){
        this.splashActivity = splashActivity;
    }
    @Override
    public void onAdClosed() {
            Intent intent = new Intent(splashActivity, MainActivity.class);
            splashActivity.startActivity(intent);

    }
}
