// Stand-in for the Yalantis context menu (not served here): a dialog below the action bar that
// lists the entries, and tells its listeners of a tap or long tap with the entry's position.
package com.yalantis.contextmenu.lib;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemLongClickListener;

public class ContextMenuDialogFragment extends DialogFragment {
    public static final String TAG = "ContextMenuDialogFragment";
    private MenuParams menuParams;
    private OnMenuItemClickListener clickListener;
    private OnMenuItemLongClickListener longClickListener;

    public static ContextMenuDialogFragment newInstance(MenuParams menuParams) {
        ContextMenuDialogFragment fragment = new ContextMenuDialogFragment();
        fragment.menuParams = menuParams;
        return fragment;
    }

    public void setItemClickListener(OnMenuItemClickListener listener) {
        clickListener = listener;
    }

    public void setItemLongClickListener(OnMenuItemLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < menuParams.menuObjects.size(); i++) {
            list.addView(entryView(menuParams.menuObjects.get(i), i));
        }
        return list;
    }

    /**
     * Entries are shown at once as plain rows, while the library animates its menu entries in, so
     * no animation timing is exercised through this stub.
     */
    private View entryView(MenuObject menuObject, final int position) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(getContext());
        menuObject.showIcon(icon);
        row.addView(icon);
        TextView title = new TextView(getContext());
        title.setText(menuObject.title);
        title.setTextColor(Color.BLACK);
        title.setPadding(24, 0, 24, 0);
        row.addView(title);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onMenuItemClick(view, position);
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onMenuItemLongClick(view, position);
                return true;
            }
        });
        return row;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(menuParams.closableOutside);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP | Gravity.END);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = menuParams.actionBarSize;
        window.setAttributes(attributes);
    }
}
