/*
 * Shows one page in a full-screen WebView, picked by the string extra "key" of the launching
 * intent, under a banner ad and a native express ad. onCreate builds the layout, the click-sound
 * player and both ads. onStart reads the key and loads either the store address as given or a page
 * from the app's assets. onDestroy releases the player.
 */
package com.drarovo.guidethe_sims3;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

public class ActivityWeb extends AppCompatActivity {

    WebView webView;
    MediaPlayer mediaPlayer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

               WindowManager.LayoutParams.FLAG_FULLSCREEN);

       setContentView(R.layout.web_act);
        mediaPlayer = MediaPlayer.create(ActivityWeb.this, R.raw.button_sound);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        RelativeLayout adLayout=findViewById(R.id.RelNat);
        NativeExpressAdView nativeAdView=new NativeExpressAdView(ActivityWeb.this);
        // FULL_WIDTH spans the container; 150 is the ad height in density-independent pixels.
        nativeAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 150));
        nativeAdView.setAdUnitId(getResources().getString(R.string.native_id));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        nativeAdView.loadAd(adRequest1);
        adLayout.addView(nativeAdView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }
    @Override
    public void onStart() {
        super.onStart();
        // The intent must carry extras holding a non-null "key"; a missing bundle or key makes the
        // calls below throw NullPointerException.
        Bundle extras = getIntent().getExtras();
        String value = extras.getString("key");
        // Matching is exact. The store address goes to loadUrl unchanged, any other non-empty key
        // is treated as an asset page, and an empty key loads nothing.
        if(value.equals("https://play.google.com/store"))
        {

            // onStart runs on every return to this screen, so the page is loaded again each time.
            webView = findViewById(R.id.webView);

            webView.getSettings().setJavaScriptEnabled(true);

            // setDisplayZoomControls exists only from API 11, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.getSettings().setDisplayZoomControls(true);
            }
            webView.loadUrl(value);
        }
        else if (!value.equals("")) {
            webView = findViewById(R.id.webView);

            webView.getSettings().setJavaScriptEnabled(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.getSettings().setDisplayZoomControls(true);
            }
            // The key names its page as file:///<name>; the name is looked up in the assets.
            webView.loadUrl("file:///android_asset/" + value.replace("file:///", ""));
        }
    }
}
