/*
 * Runs a video search off the UI thread and stores the results in the activity's videos. It then
 * posts a SearchResultRunnable so the list is updated on the handler's thread.
 */
package com.drarovo.guidethe_sims3;

class SearchThread extends Thread {
    final VideoListActivity activity;
    final String category;

    SearchThread(VideoListActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void run() {
        VideoSearcher videoSearcher = new VideoSearcher(activity);
        activity.videos = videoSearcher.search(category);

        activity.handler.post(new SearchResultRunnable(this));
    }
}
