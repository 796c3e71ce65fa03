/*
 * Builds the rows of the video list from the activity's videos, inflating a new view on each call
 * without reusing convertView. The first time position 3 is drawn while the static nativeAdShown
 * flag is false, that row becomes a native ad instead. The flag is then set, so later draws show
 * videos.
 */
package com.drarovo.guidethe_sims3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

class VideoAdapter extends ArrayAdapter<VideoItem> {

    final VideoListActivity activity;

    VideoAdapter(VideoListActivity activity, Context context, int resource, List<VideoItem> items) {
        super(context, resource, items);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listViewItem;

        // The ad row hides the video at index 3 only while it is drawn; once nativeAdShown is
        // true, drawing position 3 again shows that video. A list with fewer than four items never
        // gets the ad.
        if (position == 3 && !activity.nativeAdShown) {
            activity.nativeAdShown = true;
            listViewItem = activity.getLayoutInflater().inflate(R.layout.video_native_item, parent, false);
            RelativeLayout layout = listViewItem.findViewById(R.id.RelNat);
            // Replaces the activity's static nativeAd, which VideoClickListener hides when a video
            // is opened.
            activity.nativeAd = new NativeExpressAdView(listViewItem.getContext());
            activity.nativeAd.setAdSize(new AdSize(AdSize.FULL_WIDTH, 150));
            activity.nativeAd.setAdUnitId(activity.getResources().getString(R.string.native_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.nativeAd.loadAd(adRequest);
            layout.addView(activity.nativeAd);
        } else {
            listViewItem = activity.getLayoutInflater().inflate(R.layout.video_item, parent, false);
            ImageView thumbnail = listViewItem.findViewById(R.id.video_thumbnail);
            TextView title = listViewItem.findViewById(R.id.video_title);
            TextView description = listViewItem.findViewById(R.id.video_description);

            VideoItem searchResult = activity.videos.get(position);

            // Glide loads the thumbnail URL into the image view asynchronously, using the
            // application context.
            Glide.with(activity.getApplicationContext())
                    .load(searchResult.getThumbnailUrl())
                    .into(thumbnail);
            title.setText(searchResult.getTitle());
            description.setText(searchResult.getDescription());
        }
        return listViewItem;
    }
}
