package com.drarovo.guidethe_sims3;

import android.support.design.widget.Snackbar;
import android.view.View;

class FabClickListener implements View.OnClickListener {
    final TabbedActivity tabbedActivity;

    FabClickListener(TabbedActivity tabbedActivity){
        this.tabbedActivity = tabbedActivity;
    }

    @Override
    public void onClick(View view) {
        // The message has two lines: a fixed thanks line and the app name.
        Snackbar.make(view, "Thanks using our application" + "\n" + tabbedActivity.getResources().getString(R.string.app_name), Snackbar.LENGTH_LONG)
                .setAction("Action", null).a();
    }
}
