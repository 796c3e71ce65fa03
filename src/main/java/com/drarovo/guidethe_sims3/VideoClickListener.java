/*
 * Opens PlayerActivity for the tapped video, hiding the banner and native ads first.
 */
package com.drarovo.guidethe_sims3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class VideoClickListener implements AdapterView.OnItemClickListener {
    final VideoListActivity activity;

    VideoClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The ad row does not show the video at its position, so a tap on it opens nothing.
        if (view.findViewById(R.id.RelNat) != null) {
            return;
        }

        // adView is static and is set in VideoListActivity.onCreate, so the list screen must have
        // been created first.
        VideoListActivity.adView.setVisibility(View.GONE);
        if (activity.nativeAd != null)
            activity.nativeAd.setVisibility(View.GONE);

        // The player receives a three-element array under VIDEO_ID in the order video id, title,
        // description, so it must read by those indexes.
        String[] videoInfo = new String[]{activity.videos.get(position).getVideoId(), activity.videos.get(position).getTitle(), activity.videos.get(position).getDescription()};
        Bundle bundle = new Bundle();
        bundle.putStringArray("VIDEO_ID", videoInfo);
        Intent intent = new Intent(activity.getApplicationContext(), PlayerActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
