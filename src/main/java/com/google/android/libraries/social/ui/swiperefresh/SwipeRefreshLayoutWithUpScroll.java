/*
 * A pull-to-refresh layout that adds nothing to SwipeRefreshLayout; its two constructors, one for
 * code and one for inflation with attributes, pass straight to the library's.
 */
package com.google.android.libraries.social.ui.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh layout of the app's lists. */
public class SwipeRefreshLayoutWithUpScroll extends SwipeRefreshLayout {
    public SwipeRefreshLayoutWithUpScroll(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutWithUpScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
