/*
 * Vertical LinearLayoutManager (orientation 1) whose smoothScrollToPosition replaces the default
 * scroller with a ScrollToTopSmoothScroller and starts it through startSmoothScroll.
 */
package com.google.android.apps.plus.widgets.layout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.BaseSmoothScroller;
import unnamed.ScrollToTopSmoothScroller;

public final class ScrollToTopLinearLayoutManager extends LinearLayoutManager {
    public ScrollToTopLinearLayoutManager() {
        super(1);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, int i) {
        BaseSmoothScroller scrollTopSmoothScroller = new ScrollToTopSmoothScroller(this, recyclerView.getContext());
        // The requested adapter position becomes the scroller's target before it is started.
        scrollTopSmoothScroller.targetPosition = i;
        startSmoothScroll(scrollTopSmoothScroller);
    }
}
