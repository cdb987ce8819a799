/*
 * Shows a menu's visible items as a dialog of buttons, placed by offsets from the screen's top
 * right corner. showAnchoredAt builds the buttons and a new dialog and shows it. A button tap
 * closes that dialog and then passes its item to the listener. cancel and dismiss act on the
 * dialog made by the last showing.
 */
package com.google.android.apps.plusone.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.plusone.view.NullContextMenu;

/**
 * A context menu shown as a small row (or column) of buttons near the view it is for, one for
 * each visible item. A tap on a button closes it and hands the item to the listener.
 */
public class QuickActionsContextMenu extends NullContextMenu implements DialogInterface {
    private final Context mContext;
    private final MenuItem.OnMenuItemClickListener mListener;
    private final boolean mVertical;
    /**
     * Null until showAnchoredAt runs, so cancel and dismiss do nothing before the first showing.
     */
    private Dialog mDialog;

    public QuickActionsContextMenu(Context context, ContextMenu.ContextMenuInfo menuInfo,
            MenuItem.OnMenuItemClickListener listener, boolean vertical) {
        super(context);
        mContext = context;
        mListener = listener;
        mVertical = vertical;
    }

    /**
     * Shows the visible items with the menu's top right corner at these distances from the
     * screen's top and right edges.
     */
    public void showAnchoredAt(int rightOffset, int topOffset) {
        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(mVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        for (int i = 0; i < size(); i++) {
            final MenuItem item = getItem(i);
            // Hidden items get no button and leave no gap. With items 0 and 2 visible, the layout
            // holds two buttons, in item order.
            if (!item.isVisible()) {
                continue;
            }
            Button button = new Button(mContext);
            button.setText(item.getTitle());
            button.setEnabled(item.isEnabled());
            button.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click can only come after show, so mDialog is already set and this closes
                    // the dialog before the listener sees the item.
                    dismiss();
                    if (mListener != null) {
                        mListener.onMenuItemClick(item);
                    }
                }
            });
            buttons.addView(button);
        }
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(buttons);
        // A touch outside cancels the dialog without calling the listener.
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // With TOP|RIGHT gravity, x counts leftward from the right edge. An x of 10 and a y of
            // 50 put the menu's top right corner 10 px from the right edge and 50 px below the
            // top.
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            params.x = rightOffset;
            params.y = topOffset;
            // Clearing this flag keeps the screen behind the menu undimmed.
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
        mDialog.show();
    }

    @Override
    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
