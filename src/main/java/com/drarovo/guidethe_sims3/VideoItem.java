/*
 * Holds one search result's video id, title, description and thumbnail URL. VideoSearcher.search
 * fills it and the list adapter and click listener read it. Each field is null until its setter
 * runs.
 */
package com.drarovo.guidethe_sims3;

public class VideoItem {
    private String videoId;
    private String title;
    private String description;
    private String thumbnailUrl;

    public String getVideoId() {
        return videoId;
    }
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getThumbnailUrl() {return thumbnailUrl;}
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
