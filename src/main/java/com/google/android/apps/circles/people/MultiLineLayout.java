/*
 * Arranges children left to right in rows, wrapping to a new row when the next child would pass
 * the right padding. One pass, Rules.apply, computes every position. onMeasure overrides that pass
 * to measure children and track the furthest extents, and onLayout overrides it to place them, so
 * both phases wrap identically.
 */
package com.google.android.apps.circles.people;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MultiLineLayout extends ViewGroup {

    public MultiLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The width passed in is the view's laid-out width, and child positions are relative to
        // this view.
        new Rules() {
            @Override
            protected void layout(View child, int x, int y, int width, int height) {
                child.layout(x, y, x + width, y + height);
            }
        }.apply(r - l);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        new Rules() {
            private int mRequestedWidth = 0;
            private int mRequestedHeight = 0;
            @Override
            protected void measure(View child) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            @Override
            protected void layout(View child, int x, int y, int width, int height) {
                mRequestedWidth = Math.max(mRequestedWidth, x + width);
                mRequestedHeight = Math.max(mRequestedHeight, y + height);
            }
            @Override
            public void apply(int width) {
                super.apply(width);
                // The extents already include left and top padding from the starting positions, so
                // only right and bottom padding are added.
                mRequestedWidth += getPaddingRight();
                mRequestedHeight += getPaddingBottom();
                setMeasuredDimension(
                        resolveSize(mRequestedWidth, widthMeasureSpec),
                        resolveSize(mRequestedHeight, heightMeasureSpec));
            }
        }.apply(resolveSize(Integer.MAX_VALUE, widthMeasureSpec));
    }

    private class Rules {
        public void apply(int width) {
            // Left and top padding double as the gaps between children and between rows.
            final int horizontalSpacing = getPaddingLeft();
            final int verticalSpacing = getPaddingTop();
            int rowHeight = 0;
            int x = getPaddingLeft();
            int y = getPaddingTop();
            int remainingWidth = width - getPaddingRight();
            View child;
            int childWidth;
            int childHeight;
            for (int i = 0, length = getChildCount(); i < length; ++i) {
                child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    measure(child);
                    childWidth = child.getMeasuredWidth();
                    childHeight = child.getMeasuredHeight();
                    // A child that starts a row is never wrapped, so a child wider than the space
                    // gets a row to itself. Example with width 100, padding 5 and children 40
                    // wide: the first child sits at x 5 and the second at 50 (50+40 = 90, within
                    // 95). The third would end at 135, so it wraps to x 5 on the next row.
                    if (x > getPaddingLeft() && x + childWidth > remainingWidth) {
                        x = getPaddingLeft();
                        y += rowHeight + verticalSpacing;
                        rowHeight = 0;
                    }
                    layout(child, x, y, childWidth, childHeight);
                    x += childWidth + horizontalSpacing;
                    rowHeight = Math.max(rowHeight, childHeight);
                }
            }
        }
        protected void measure(View child) {
            // No op.
        }
        protected void layout(View child, int x, int y, int width, int height) {
            // No op.
        }
    }
}
