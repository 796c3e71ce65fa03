/*
 * When the ad is closed, calls requestAd on the host's activity and then opens VideoListActivity
 * from that activity.
 */
package com.drarovo.guidethe_sims3;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class VideoAdListener extends AdListener {
    final VideoButtonListener host;

    VideoAdListener(VideoButtonListener host){
        this.host = host;
    }
    @Override
    public void onAdClosed() {
        host.activity.requestAd();
        Intent intent = new Intent(host.activity, VideoListActivity.class);
        host.activity.startActivity(intent);
    }
}
