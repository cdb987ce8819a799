/*
 * Resizes the gaps between leaf views when placed in a HorizontalScrollView. The parent's width is
 * compared with a spacing read from the style attributes. From the fractional part of that ratio
 * it computes a margin and sets it on the end side of every non-ViewGroup descendant before normal
 * measuring. With zero spacing, which the one-argument constructor leaves, the margins are never
 * changed.
 */
package com.google.android.apps.work.common.richedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import unnamed.StyleAttrs;

public class DynamicSpacingLinearLayout extends LinearLayout {
    private int spacing;

    public DynamicSpacingLinearLayout(Context context) {
        super(context);
    }

    public DynamicSpacingLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readSpacingAttributes(context, attributeSet, 0, 0);
    }

    public DynamicSpacingLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readSpacingAttributes(context, attributeSet, i, 0);
    }

    public DynamicSpacingLinearLayout(Context context, AttributeSet attributeSet, int i,
            int i2) {
        super(context, attributeSet, i, i2);
        readSpacingAttributes(context, attributeSet, i, i2);
    }

    /**
     * Recurses through nested ViewGroups and sets the margin only on leaves, on the left when the
     * params report layout direction 1 (right to left) and otherwise on the right; each leaf must
     * carry LinearLayout.LayoutParams.
     */
    private static void applySpacing(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            if (layoutParams.getLayoutDirection() == 1) {
                layoutParams.setMargins(i, layoutParams.topMargin, layoutParams.rightMargin,
                        layoutParams.bottomMargin);
            } else {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, i,
                        layoutParams.bottomMargin);
            }
            view.setLayoutParams(layoutParams);
            return;
        }
        for (int i2 = 0; i2 < ((ViewGroup) view).getChildCount(); i2++) {
            applySpacing(((ViewGroup) view).getChildAt(i2), i);
        }
    }

    private final void readSpacingAttributes(Context context, AttributeSet attributeSet, int i,
            int i2) {
        // Reads the first attribute of StyleAttrs.singleAttrIds as a pixel size, defaulting to 0,
        // and recycles the TypedArray even if reading fails.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(
                attributeSet, StyleAttrs.singleAttrIds, i, i2);
        try {
            this.spacing = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        View view = (ViewGroup) getParent();
        // Outside a HorizontalScrollView only an error is logged and the margins stay as they are.
        if (!(view instanceof HorizontalScrollView)) {
            String str = "DynamicSpacingLayout";
            String str2 = "DynamicSpacingLinearLayout must be a child of a HorizontalScrollView";
            Log.e(str, str2);
        } else {
            int measuredWidth = view.getMeasuredWidth();
            int i3 = this.spacing;
            // Needs a positive spacing smaller than the parent width; otherwise no margins change.
            if (measuredWidth > i3 && i3 > 0) {
                double d = (double) i3;
                double d2 = (double) measuredWidth;
                Double.isNaN(d2);
                Double.isNaN(d);
                int i4 = 0;
                double d3 = ((double) measuredWidth) / d;
                // Ratios of 1.6 or less, and fractional parts between 0.4 and 0.6, leave i4 at 0
                // and the margins unchanged.
                if (d3 > 1.6d) {
                    double floor = Math.floor(d3);
                    double d4 = d3 - floor;
                    double d5 = 0.6d;
                    if (d4 > d5) {
                        double d6 = (double) this.spacing;
                        double d7 = d4 + -0.5d;
                        Double.isNaN(d6);
                        // Example: width 1000 and spacing 270 give a ratio of about 3.704,
                        // fraction 0.704, so i4 = round(270 × 0.204 / 3) = 18.
                        i4 = (int) Math.round((d6 * d7) / floor);
                    } else if (d4 < 0.4d) {
                        d *= d4 + 0.5d;
                        double d8 = floor + -1.0d;
                        Double.isNaN(d);
                        // Example: width 1000 and spacing 300 give a ratio of about 3.333,
                        // fraction 0.333, so i4 = round(300 × 0.833 / 2) = 125.
                        i4 = (int) Math.round(d / d8);
                    }
                    if (i4 > 0) {
                        applySpacing(this, i4);
                    }
                }
            }
        }
        super.onMeasure(i, i2);
    }
}
