// Stand-in for the Yalantis context menu (not served here): one entry, an icon and a title.
package com.yalantis.contextmenu.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class MenuObject {
    final String title;
    private int resource;
    private Bitmap bitmap;
    private Drawable drawable;

    public MenuObject() {
        this("");
    }

    public MenuObject(String title) {
        this.title = title;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    void showIcon(ImageView view) {
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(resource);
        }
    }
}
