package com.drarovo.guidethe_sims3;

import android.content.Context;
import android.util.Log;

import com.google.a.b.a.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoSearcher {

    private a_2 yc;
    private com.google.a.b.a.d search;

    /**
     * If setup throws IOException, search stays null.
     */
    public VideoSearcher(Context context) {
        try {
            yc = new com.google.a.b.a.b(new com.google.a.a.b.a.f(),
                    new com.google.a.a.c.a.a(),
                    new ApiErrorListener(this)
            ).i("Video Guide").a();

            this.search = yc.h().a("id,snippet");
            search.b("YOUR_YOUTUBE_API_KEY");
            search.d("video");
            search.a(50L);
            // Limits the response to the fields copied into VideoItem below.
            search.a("items(id/videoId,snippet/title,snippet/description,snippet/thumbnails/default/url)");
        } catch (IOException e) {
            Log.d("YC", "Could not initialize: " + e);
        }
    }

    /**
     * Returns null when the request throws IOException, and an empty list when nothing matches.
     * Callers must handle both.
     */
    public List<VideoItem> search(String category) {
        search.c(category);
        List<VideoItem> items = null;
        try {
            List<com.google.a.b.a.a.d> results = search.e().a();
            items = new ArrayList<VideoItem>();

            for (com.google.a.b.a.a.d result : results) {
                VideoItem item = new VideoItem();
                item.setTitle(result.e().f());
                item.setDescription(result.e().a());
                item.setThumbnailUrl(result.e().e().a().a());
                item.setVideoId(result.a().a());
                items.add(item);
            }

        } catch (IOException e) {
            Log.d("YC", "Could not search: " + e);
        }
        return items;
    }
}
