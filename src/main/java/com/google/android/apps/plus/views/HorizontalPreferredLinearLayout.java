/*
 * A ViewGroup that places its children in one row with spacing between them when they fit the
 * width it is given, and otherwise stacks them vertically, each centered horizontally. onMeasure
 * decides the mode, stores it in fitsInline and caches per-child sizes, and onLayout reads
 * fitsInline and the children's measured sizes to place them. listener, if set, is told which mode
 * each measure pass chose, and forceVertical always selects the stack.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.LayoutModeListener;

public class HorizontalPreferredLinearLayout extends ViewGroup {
	public boolean forceVertical;
    public LayoutModeListener listener;

    /**
     * Gap in pixels between neighbouring visible children in the row; the stacked mode does not
     * use it.
     */
    int spacing;

    private boolean fitsInline;
    private int[] childWidths;
    private int[] childHeights;

    public HorizontalPreferredLinearLayout(Context context) {
		super(context);
	}

	public HorizontalPreferredLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HorizontalPreferredLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    /**
     * Returns 0 for an empty array.
     */
    private static int maxOf(int[] values) {
        int max = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int childCount = getChildCount();

        // The arrays are reallocated when the child count changes and are reused otherwise.
        if (childWidths == null || childWidths.length != childCount) {
            childWidths = new int[childCount];
            childHeights = new int[childCount];
        }

        int desiredWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != GONE) {
                child.measure(unspecified, unspecified);
                childWidths[i] = child.getMeasuredWidth();
                childHeights[i] = child.getMeasuredHeight();
            } else {
                childWidths[i] = 0;
                childHeights[i] = 0;
            }

            // Spacing is added only between children of nonzero width: widths 100, 0 and 50 with
            // spacing 8 give 100 + 8 + 50 = 158.
            if (childWidths[i] > 0) {
                int elementSize = desiredWidth > 0 ? spacing : 0;
                elementSize += childWidths[i];

                desiredWidth += elementSize;
            }
        }

        // Padding is added only when something has width, so a layout with no visible content
        // measures 0 wide and counts as fitting in a row.
        if (desiredWidth > 0) {
            desiredWidth += getPaddingLeft() + getPaddingRight();
        }

        int availableWidth = resolveSize(desiredWidth, widthMeasureSpec);
        // The row is used only when the desired width fits in the resolved width. For example,
        // desired 300 with AT_MOST 280 stacks, and desired 300 with EXACTLY 400 uses the row.
        fitsInline = !forceVertical && desiredWidth <= availableWidth;

		int desiredHeight;
        if (fitsInline) {
            if (listener != null) {
                listener.onHorizontalLayout();
            }

            // Row height is the tallest child plus vertical padding.
            desiredHeight = maxOf(childHeights) + getPaddingTop() + getPaddingBottom();
        } else {
            if (listener != null) {
                listener.onVerticalLayout();
            }

            // Children don't fit in one row: stack them, each limited to the available width
            widthMeasureSpec = resolveSize(Integer.MAX_VALUE, widthMeasureSpec);

            // Asking resolveSize for the maximum gives back the parent's AT_MOST or EXACTLY size,
            // and children are measured AT_MOST that size less horizontal padding.
            int measureWidth = widthMeasureSpec - getPaddingLeft() - getPaddingRight();
            int measureMode = MeasureSpec.AT_MOST;

            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);

                if (child.getVisibility() != GONE) {
                    child.measure(MeasureSpec.makeMeasureSpec(measureWidth, measureMode), unspecified);
                    childWidths[i] = child.getMeasuredWidth();
                    childHeights[i] = child.getMeasuredHeight();
                }
            }

            desiredWidth = maxOf(childWidths);
            desiredWidth += getPaddingLeft() + getPaddingRight();

            desiredHeight = 0;

            // GONE children keep the zero heights set in the first loop, so only visible children
            // add to the stack height.
            for (int h : childHeights) {
                desiredHeight += h;
            }

            desiredHeight += getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
	}

	@Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int childLeft = getPaddingLeft();
		int childTop = getPaddingTop();

		boolean addSpacing = false;
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);

            if (child.getVisibility() != GONE) {
                if (addSpacing) {
                    childLeft += spacing;
                }

                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();

                // In a row every child is top-aligned at the top padding and moves right by the
                // previous child's width plus spacing.
                if (fitsInline) {
                    childTop = getPaddingTop();
                    addSpacing = true;
                } else {
					// In the stack, left is reset to center the child in this view's width, and
					// childTop keeps growing so each child sits under the previous one; for a
					// width of 300 and a child 100 wide, left is 100.
					childLeft = (right - left - w) / 2;
                }

                childLeft += w;
                childTop += h;

                // childLeft and childTop now mark the child's right and bottom edges, so
                // subtracting its size gives the left and top.
                child.layout(childLeft - w, childTop - h, childLeft, childTop);
            }
		}
	}
}
