/*
 * Declares a single-method callback that receives a View and an integer position.
 */
package com.yalantis.contextmenu.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
