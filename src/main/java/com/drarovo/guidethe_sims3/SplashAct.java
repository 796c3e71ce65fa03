package com.drarovo.guidethe_sims3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher. Copies the guide database from the assets, then shows the interstitial when one has
 * loaded, and the main screen once it closes.
 */
public class SplashAct extends AppCompatActivity {
    /**
     * Set in onCreate, before GuideDatabase is first used, since its folder path is built from it.
     */
    public static String packageName = "";
    GuideDatabase loader;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageName = getApplicationContext().getPackageName();
        loader = new GuideDatabase(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Both run after onCreate, in this order: the copy, then the ad or the main screen.
        Handler handler = new Handler();
        handler.post(new SplashLoadRunnable(this));
        handler.post(new Runnable() {
            @Override
            public void run() {
                showAd();
            }
        });
    }

    /**
     * Without a loaded ad, the main screen opens at once.
     */
    final void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
