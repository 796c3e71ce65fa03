// Stand-in for the Yalantis context menu (not served here): told of a tap on a menu entry.
package com.yalantis.contextmenu.lib.interfaces;

import android.view.View;

public interface OnMenuItemClickListener {
    void onMenuItemClick(View clickedView, int position);
}
