/*
 * Consumes every touch on the view it is set on by returning true, so that view's own onTouchEvent
 * never runs.
 */
package com.drarovo.guidethe_sims3;

import android.view.MotionEvent;
import android.view.View;

class TabTouchListener implements View.OnTouchListener {
    final TabbedActivity tabbedActivity;

    TabTouchListener(TabbedActivity tabbedActivity){
        this.tabbedActivity = tabbedActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
