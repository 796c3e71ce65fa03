// Stand-in for the Yalantis context menu (not served here): told of a long tap on a menu entry.
package com.yalantis.contextmenu.lib.a;

import android.view.View;

public interface d {
    void b(View clickedView, int position);
}
