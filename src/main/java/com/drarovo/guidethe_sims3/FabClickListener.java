/*
 * Shows a long Snackbar at the clicked view that thanks the user and shows the app name from
 * R.string.app_name on a second line.
 */
package com.drarovo.guidethe_sims3;

import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

class FabClickListener implements View.OnClickListener {
    final AppCompatActivity activity;

    FabClickListener(AppCompatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Snackbar.make(view, "Thanks using our application" + "\n" + activity.getResources().getString(R.string.app_name), Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
