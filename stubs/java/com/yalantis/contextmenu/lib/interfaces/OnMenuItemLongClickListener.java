// Stand-in for the Yalantis context menu (not served here): told of a long tap on a menu entry.
package com.yalantis.contextmenu.lib.interfaces;

import android.view.View;

public interface OnMenuItemLongClickListener {
    void onMenuItemLongClick(View clickedView, int position);
}
