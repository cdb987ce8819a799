/*
 * A FrameLayout cell that passes its width spec as its height spec too, so in a grid each cell is
 * as tall as it is wide.
 */
package com.google.android.libraries.social.sharekit.pickers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareGridViewCell extends FrameLayout {
    public SquareGridViewCell(Context context) {
        super(context);
    }

    public SquareGridViewCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareGridViewCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Because children are measured against the same spec, a column 120px wide yields a 120px-tall
     * cell, whatever height the grid offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions to keep the cell square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
