/*
 * Draws a bar chart of one or more series of long values on a canvas. Callers first call
 * setSeries, which also clears old data, then setValues, which copies the array and recomputes the
 * largest value that scales every bar. Values are laid out series by series, each series holding
 * the same number of samples, and each sample becomes one column of bars.
 */
package com.google.android.apps.moviemaker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

import unnamed.HistogramDataSource;
import unnamed.HistogramSeries;
import unnamed.Preconditions;
import unnamed.ViewUtils;

public class HistogramView extends View implements HistogramDataSource {

    /**
     * Values are stored series-major: value j * numSamples + sampleIdx belongs to series j at that
     * sample.
     */
    private HistogramSeries[] mSeries = new HistogramSeries[0];
    /**
     * Largest stored value, floored at zero; zero means there is nothing to draw.
     */
    private long mMax = 0;
    private long[] mValues = new long[0];

    public HistogramView(Context context) {
        super(context);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistogramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setSeries(HistogramSeries... series) {
        mSeries = series;
        clearValues();
    }

    @Override
    public final void setValues(long[] values) {
        // The series must be set first, since the value count is split evenly across them.
        int numSeries = mSeries.length;
        if (numSeries <= 0) {
            ViewUtils.fail(new StringBuilder().append("mSeries.length")
                    .append(" must be positive: ").append(numSeries), null);
        }
        Preconditions.checkArgument(values.length % numSeries == 0,
                "values should be a multiple of the number of series: " + mSeries.length);
        mValues = Arrays.copyOf(values, values.length);
        updateMax();
    }

    @Override
    public final long[] getValues() {
        return mValues;
    }

    @Override
    public final void updateMax() {
        long max = 0;
        int length = mValues.length;
        for (int i = 0; i < length; i++) {
            max = Math.max(max, mValues[i]);
        }
        mMax = max;
        invalidate();
    }

    @Override
    public final void clearValues() {
        mValues = new long[0];
        mMax = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skipping the draw when the maximum is zero also avoids a division by zero when no values
        // are set.
        if (mMax == 0) {
            return;
        }
        int numSeries = mSeries.length;
        int numSamples = mValues.length / mSeries.length;
        int barHeightRange = this.getMeasuredHeight();

        int left = 0;
        // Integer division leaves leftover pixels unused, for example a 100 px width with 3
        // samples gives 33 px bars.
        int barWidth = getMeasuredWidth() / numSamples;

        for (int sampleIdx = 0; sampleIdx < numSamples; sampleIdx++) {
            int height1 = 0;
            for (int j = 0; j < numSeries; j++) {
                // Scaled in long arithmetic before dividing, for example value 50, max 200, height
                // 400 gives 100 px.
                final int height2 = (int) (mValues[j * numSamples + sampleIdx] * barHeightRange / mMax);
                // Each series fills the band between the previous series' height and its own,
                // measured up from the bottom edge.
                mSeries[j].draw(canvas, left, barHeightRange - height2, left + barWidth, barHeightRange
                        - height1);
                height1 = height2;
            }
            left += barWidth;
        }
    }
}
