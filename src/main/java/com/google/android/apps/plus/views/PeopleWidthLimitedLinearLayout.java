/*
 * Measures a LinearLayout as though its width were always exactly the stream width from
 * StreamLayoutInfo, whatever width the parent offers. Each constructor reads the layout info
 * through init, and onMeasure then forces that width while passing the height spec through
 * unchanged.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.plus.util.StreamLayoutInfo;

/**
 * A LinearLayout whose width is always measured as the stream width.
 */
public final class PeopleWidthLimitedLinearLayout extends LinearLayout {
    private int mMaxWidth;
    private int mNumColumns;

    public PeopleWidthLimitedLinearLayout(Context context) {
        this(context, null);
        init(context);
    }

    public PeopleWidthLimitedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PeopleWidthLimitedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        StreamLayoutInfo layoutInfo = new StreamLayoutInfo(context);
        // Two or more stream columns count as 2; anything else counts as 1.
        if (layoutInfo.totalColumns >= 2) {
            this.mNumColumns = 2;
        } else {
            this.mNumColumns = 1;
        }
        this.mMaxWidth = layoutInfo.streamWidth;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is discarded, so the children are laid out against the stream
        // width even if the parent is narrower.
        super.onMeasure(MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec);
    }
}
