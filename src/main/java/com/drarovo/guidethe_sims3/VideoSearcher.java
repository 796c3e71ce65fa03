/*
 * Wraps a YouTube Data API search for videos and turns each result into a VideoItem. The
 * constructor builds one search request. search sets that request's query text, runs it
 * synchronously and copies the returned fields. The request object is reused, so every query runs
 * with the same settings.
 */
package com.drarovo.guidethe_sims3;

import android.content.Context;
import android.util.Log;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoSearcher {

    private YouTube youtube;
    private YouTube.Search.List search;

    public VideoSearcher(Context context) {
        try {
            // The API's root URL comes from the youtube.root.url setting, else the library's default.
            youtube = new YouTube.Builder(new NetHttpTransport(),
                    new JacksonFactory(),
                    new SearchRequestInitializer(this)
            ).setApplicationName("Video Guide")
                    .setRootUrl(System.getProperty("youtube.root.url", YouTube.DEFAULT_ROOT_URL)).build();

            this.search = youtube.search().list("id,snippet");
            search.setKey("YOUR_YOUTUBE_API_KEY");
            search.setType("video");
            // One request returns up to 50 results, and no further pages are fetched.
            search.setMaxResults(50L);
            // Limits the response to the four values copied into each VideoItem. A field dropped
            // here would come back null.
            search.setFields("items(id/videoId,snippet/title,snippet/description,snippet/thumbnails/default/url)");
        } catch (IOException e) {
            // After a failure here search stays null, so every later search call returns null at
            // once.
            Log.d("YC", "Could not initialize: " + e);
        }
    }

    /**
     * Returns null when setup or the request throws IOException, and an empty list when nothing
     * matches. Callers must handle both.
     */
    public List<VideoItem> search(String category) {
        if (search == null) {
            return null;
        }
        search.setQ(category);
        List<VideoItem> items = null;
        try {
            // execute blocks on the network, so search must not run on the UI thread. SearchThread
            // calls it from its own thread.
            List<SearchResult> results = search.execute().getItems();
            items = new ArrayList<VideoItem>();

            for (SearchResult result : results) {
                VideoItem item = new VideoItem();
                item.setTitle(result.getSnippet().getTitle());
                item.setDescription(result.getSnippet().getDescription());
                item.setThumbnailUrl(result.getSnippet().getThumbnails().getDefault().getUrl());
                item.setVideoId(result.getId().getVideoId());
                items.add(item);
            }

        } catch (IOException e) {
            Log.d("YC", "Could not search: " + e);
        }
        return items;
    }
}
