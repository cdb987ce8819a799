package com.google.android.libraries.social.ui.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame whose vertical scrollability is that of another view (a), so that a pull to refresh
 * around it starts only when that view is scrolled to its top.
 */
public class CanScrollVerticallyDelegateFrameLayout extends FrameLayout {
    public View a;

    public CanScrollVerticallyDelegateFrameLayout(Context context) {
        super(context);
    }

    public CanScrollVerticallyDelegateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return a != null ? a.canScrollVertically(direction) : super.canScrollVertically(direction);
    }
}
