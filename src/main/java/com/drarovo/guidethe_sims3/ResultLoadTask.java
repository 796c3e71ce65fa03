package com.drarovo.guidethe_sims3;

import android.os.AsyncTask;

public class ResultLoadTask extends AsyncTask<Void, Void, Void> {

    final ResultActivity resultActivity;

    public ResultLoadTask(ResultActivity resultActivity){
        this.resultActivity = resultActivity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs off the UI thread, so loadDetails must not touch views.
        resultActivity.loadDetails();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        // An empty title means nothing was loaded, and the web view is left as it is. heading
        // must not be null here.
        if(!resultActivity.heading.equals("")) {
            // show the loaded content
            resultActivity.webView.loadDataWithBaseURL("file:///android_asset/", resultActivity.description, "text/html", "utf-8", null);
        }
    }
}
