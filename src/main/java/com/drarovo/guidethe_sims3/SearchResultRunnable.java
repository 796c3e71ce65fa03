/*
 * Finishes a search on the handler's thread: closes the loading dialog if it is still showing,
 * then rebuilds the list from the activity's videos.
 */
package com.drarovo.guidethe_sims3;

class SearchResultRunnable implements Runnable {
    final SearchThread searchThread;

    SearchResultRunnable(SearchThread searchThread) {
        this.searchThread = searchThread;
    }

    @Override
    public void run() {
        if (searchThread.activity.progressDialog.isShowing()) {
            searchThread.activity.progressDialog.dismiss();
        }
        searchThread.activity.showVideoList();
    }
}
