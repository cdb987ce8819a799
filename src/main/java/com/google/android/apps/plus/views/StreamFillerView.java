/*
 * Blank placeholder whose size is fixed by init, with layout params for a StreamGridView.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StreamFillerView extends View {
    private int mDesiredWidth;
    private int mDesiredHeight;

    public StreamFillerView(Context context) {
        this(context, null);
    }

    public StreamFillerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamFillerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the size that onMeasure reports and installs grid layout params with the same height;
     * until this is called, the view measures as 0 by 0.
     */
    public final void init(int measuredWidth, int measuredHeight) {
        mDesiredWidth = measuredWidth;
        mDesiredHeight = measuredHeight;
        setLayoutParams(new StreamGridView.LayoutParams(measuredHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs entirely, so the parent can neither shrink nor
        // stretch the filler.
        this.setMeasuredDimension(mDesiredWidth, mDesiredHeight);
    }
}
