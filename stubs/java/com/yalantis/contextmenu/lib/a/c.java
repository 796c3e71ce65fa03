// Stand-in for the Yalantis context menu (not served here): told of a tap on a menu entry.
package com.yalantis.contextmenu.lib.a;

import android.view.View;

public interface c {
    void a(View clickedView, int position);
}
