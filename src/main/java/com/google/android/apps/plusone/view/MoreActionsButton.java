/*
 * Title bar button that, when tapped, opens a QuickActions menu. Its entries come from a
 * context-menu creation listener, and item taps go to a separate listener, both supplied through
 * setMenuListeners. Each constructor registers the button as its own click listener, and later
 * attempts to replace it throw.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.plusone.widgets.QuickActions;
import com.google.android.apps.plusone.widgets.TitleBarButton;

public class MoreActionsButton extends TitleBarButton implements View.OnClickListener {
    private OnCreateContextMenuListener mOnCreateMenuListener;
    private MenuItem.OnMenuItemClickListener mOnMenuItemClickListener;

    public MoreActionsButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Registers through super because this class's own setOnClickListener always throws.
        super.setOnClickListener(this);
    }

    public MoreActionsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(this);
    }

    public MoreActionsButton(Context context) {
        super(context);
        super.setOnClickListener(this);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Blocks replacement so taps always reach onClick and open the menu.
        throw new UnsupportedOperationException("Click listener cannot be re-assigned");
    }

    public void setMenuListeners(OnCreateContextMenuListener onCreateContextMenuListener,
            MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        mOnCreateMenuListener = onCreateContextMenuListener;
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * Does nothing until setMenuListeners has supplied a creation listener; the item click
     * listener may still be null.
     */
    public void onClick(View view) {
        if (mOnCreateMenuListener != null) {
            QuickActions.show(this, this, null, mOnCreateMenuListener, mOnMenuItemClickListener, true);
        }
    }
}
