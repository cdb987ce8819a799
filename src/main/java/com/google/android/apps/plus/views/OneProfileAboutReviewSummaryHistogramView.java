/*
 * Lays out a five-row star histogram. Each row's proportional view (from LABEL_IDS) is sized by a
 * ratio that the review summary view writes into ratios, while the views from VALUE_IDS share one
 * fixed width. onMeasure takes that fixed width from the widest view in BAR_IDS on the first pass,
 * then divides the width that remains among the rows.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;

public class OneProfileAboutReviewSummaryHistogramView extends LinearLayout {
    /**
     * Gap subtracted from the available width. It is static, and the first constructor to run
     * while it is still 0 loads it.
     */
    private static int columnGap;

    private static final int[] BAR_IDS = new int[] {
        R.id.one_review_star_1_bar, R.id.one_review_star_2_bar, R.id.one_review_star_3_bar, R.id.one_review_star_4_bar, R.id.one_review_star_5_bar
    };
    private static final int[] LABEL_IDS = new int[] {
        R.id.one_review_star_1_label, R.id.one_review_star_2_label, R.id.one_review_star_3_label, R.id.one_review_star_4_label, R.id.one_review_star_5_label
    };
    private static final int[] VALUE_IDS = new int[] {
        R.id.one_review_star_1_value, R.id.one_review_star_2_value, R.id.one_review_star_3_value, R.id.one_review_star_4_value, R.id.one_review_star_5_value
    };
    /**
     * Holds the width left for the proportional views after the last recalculation.
     */
    private int lastMeasuredWidth;
    private int maxLabelWidth;
    /**
     * Each row's share, from 0 to 1, written by OneProfileAboutReviewSummaryView.bind before
     * requestLayout; there, index 0 holds the five-star share.
     */
    float[] ratios = new float[5];

    private View[] barViews = new View[5];
    private View[] labelViews = new View[5];
    private View[] valueViews = new View[5];

    public OneProfileAboutReviewSummaryHistogramView(Context context) {
        super(context);
        if (columnGap == 0) {
            columnGap = getContext().getResources().getDimensionPixelSize(2131493530);
        }
    }

    public OneProfileAboutReviewSummaryHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (columnGap == 0) {
            columnGap = getContext().getResources().getDimensionPixelSize(2131493530);
        }
    }

    public OneProfileAboutReviewSummaryHistogramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (columnGap == 0) {
            columnGap = getContext().getResources().getDimensionPixelSize(2131493530);
        }
    }

    @Override
    protected void onFinishInflate() {
        int i;
        super.onFinishInflate();
        for (i = 0; i < 5; i++) {
            this.barViews[i] = findViewById(BAR_IDS[i]);
        }
        for (i = 0; i < 5; i++) {
            this.labelViews[i] = findViewById(LABEL_IDS[i]);
        }
        for (i = 0; i < 5; i++) {
            this.valueViews[i] = findViewById(VALUE_IDS[i]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i;
        // Runs only while maxLabelWidth is 0: a normal measure finds the widest BAR_IDS view, and
        // every VALUE_IDS view is set to that width. If every width measures 0, this repeats on
        // the next pass.
        if (this.maxLabelWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            for (i = 0; i < 5; i++) {
                this.maxLabelWidth = Math.max(this.maxLabelWidth, this.barViews[i].getMeasuredWidth());
            }
            for (i = 0; i < 5; i++) {
                this.valueViews[i].getLayoutParams().width = this.maxLabelWidth;
            }
        }
        // A spec of 0 skips the resizing and falls through to a plain measure.
        if (widthMeasureSpec != 0) {
            // resolveSize with Integer.MAX_VALUE gives the spec's size for EXACTLY and AT_MOST,
            // and Integer.MAX_VALUE for UNSPECIFIED.
            int maxWidth = resolveSize(Integer.MAX_VALUE, widthMeasureSpec);
            if (this.lastMeasuredWidth != maxWidth) {
                // Example: an available 600, a widest view of 60 and a gap of 20 leave 520, and a
                // ratio of 0.5 then gives a width of 260, with fractions floored.
                this.lastMeasuredWidth = (maxWidth - this.maxLabelWidth) - columnGap;
                // Each bar takes its share of the remaining width.
                for (i = 0; i < 5; i++) {
                    this.labelViews[i].getLayoutParams().width = (int) Math.floor((double) (((float) this.lastMeasuredWidth) * this.ratios[i]));
                }
            }
            // EXACTLY, so the view takes the full available width.
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
