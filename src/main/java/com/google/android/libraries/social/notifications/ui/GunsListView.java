/*
 * A ListView that inflates a footer once in its constructor and adds it whenever an adapter is
 * set. It also registers itself as its own scroll listener. The scroll callbacks do nothing, and
 * overScrollBy only passes its arguments to the default behaviour.
 */
package com.google.android.libraries.social.notifications.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.ResourceUtils;

/**
 * A ListView that adds a footer view after its adapter is set.
 */
public final class GunsListView extends ListView implements AbsListView.OnScrollListener {
    private View footerView;
    private boolean loadMoreEnabled = true;
    private boolean loading = false;

    public GunsListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with this list as parent but attachToRoot false, so the list's layout params
        // apply to the footer without making it a child; it is attached later through
        // addFooterView.
        this.footerView = LayoutInflater.from(context).inflate(ResourceUtils.gunsListFooterLayout, this,
                false);
        // The list listens to its own scrolling, but both callbacks below are empty, so scrolling
        // adds no behaviour.
        this.setOnScrollListener(this);
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // Added after super.setAdapter; passing null attaches no data to the footer row and false
        // makes it unselectable.
        addFooterView(this.footerView, null, false);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                   int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                   int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
