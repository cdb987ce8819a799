package com.google.android.apps.plus.notifications.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.GunsAdapter;
import unnamed.GunsScrollListener;
import unnamed.RecyclerAdapter;
import unnamed.ScrollListener;

public final class GunsListView extends RecyclerView {
    private final ScrollListener adapter = new GunsScrollListener();

    public GunsListView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        addOnScrollListener(adapter);
    }

    @Override
    public final void setAdapter(RecyclerView.Adapter recycleradapter) {
        // Only GunsAdapter instances are accepted here.
        GunsAdapter gunsAdapter = (GunsAdapter)recycleradapter;
        // The cast throws ClassCastException for any other adapter before super.setAdapter runs.
        // A null adapter passes the cast and still reaches super.setAdapter.
        super.setAdapter(recycleradapter);
    }
}
