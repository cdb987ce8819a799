package com.google.android.libraries.social.ui.views.multilinelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The flow layout of the circles' people screens, that also tells the height of its rows and
 * keeps at least one row's height when it holds little or nothing.
 */
public class MultiLineLayout extends com.google.android.apps.circles.people.MultiLineLayout {
    /** The height of a row: that of the tallest child, as last measured. */
    public int rowHeight;
    /** The least height of the content, padding aside. */
    public int minRowHeight;

    public MultiLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                tallest = Math.max(tallest, child.getMeasuredHeight());
            }
        }
        rowHeight = tallest;
        int least = minRowHeight + getPaddingTop() + getPaddingBottom();
        if (getMeasuredHeight() < least) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(least, heightMeasureSpec));
        }
    }
}
