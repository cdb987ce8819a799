/*
 * Shows either its own children or an inflated loading message, which is added as the last child
 * and swapped in and out by setLoading.
 */
package com.google.android.apps.circles.loaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.plus.R;

public class LoaderStatusView extends FrameLayout {
    public LoaderStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        LayoutInflater.from(getContext()).inflate(R.layout.loaders_loading_message, this, true);
        setLoading(false);
    }

    public void setLoading(boolean loading) {
        // All children but the last are toggled one way and the last the other, e.g. with three
        // children, loading hides 0 and 1 and shows 2.
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(loading ? GONE : View.VISIBLE);
        }
        getChildAt(getChildCount() - 1).setVisibility(loading ? View.VISIBLE : GONE);
    }
}
