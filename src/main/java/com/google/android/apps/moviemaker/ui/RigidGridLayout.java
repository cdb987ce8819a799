/*
 * Measures every child to one square cell whose side is the available width divided by the column
 * count, then places the first itemCount children cell by cell. Extra or GONE children get an
 * empty frame. The grid's variable axis is derived from itemCount, so setItemCount, setColumns and
 * setRows each request a new layout.
 */
package com.google.android.apps.moviemaker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in a fixed grid of equal cells: by rows (rowMajor, a fixed number of
 * columns) or by columns (a fixed number of rows). Only the first itemCount children are placed;
 * the selected one (-1: none) is shown selected.
 */
public class RigidGridLayout extends ViewGroup {
    private int columns = 2;
    private int rows = 2;
    private boolean rowMajor = true;
    private int itemCount;
    private int selectedPosition = -1;

    public RigidGridLayout(Context context) {
        super(context);
    }

    public RigidGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColumns() {
        return columns;
    }

    public int getRows() {
        return rows;
    }

    public boolean isRowMajor() {
        return rowMajor;
    }

    public void setColumns(int columns) {
        this.columns = Math.max(1, columns);
        requestLayout();
    }

    public void setRows(int rows) {
        this.rows = Math.max(1, rows);
        requestLayout();
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        requestLayout();
    }

    /** Selects the child at the position (-1: none); the animation is the platform's state change. */
    public void setSelectedPosition(int position, boolean animate) {
        // The old and new positions are both checked against the child count, so a stale or -1
        // position only updates the field.
        if (selectedPosition >= 0 && selectedPosition < getChildCount()) {
            getChildAt(selectedPosition).setSelected(false);
        }
        selectedPosition = position;
        if (position >= 0 && position < getChildCount()) {
            getChildAt(position).setSelected(true);
        }
    }

    private int cellColumns() {
        // Column-major columns grow with the items as ceil(itemCount / rows), at least 1: for
        // example, 5 items over 2 rows give (5 + 1) / 2 = 3 columns.
        return rowMajor ? columns : (Math.max(itemCount, 1) + rows - 1) / rows;
    }

    private int cellRows() {
        // Row-major rows grow the same way: 5 items over 2 columns give (5 + 1) / 2 = 3 rows. An
        // empty grid still counts as one row.
        return rowMajor ? (Math.max(itemCount, 1) + columns - 1) / columns : rows;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / cellColumns();
        // Cells are square, so the grid's height follows from the width alone.
        int cellHeight = cellWidth;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        // An empty grid measures as its padding only. Otherwise the height is rows times the cell
        // height, which resolveSize may clip to the parent's limit.
        int height = getPaddingTop() + getPaddingBottom() + (itemCount == 0 ? 0 : cellRows() * cellHeight);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cellColumns = cellColumns();
        int cellRows = cellRows();
        int cellWidth = (right - left - getPaddingLeft() - getPaddingRight()) / cellColumns;
        int cellHeight = cellWidth;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i >= itemCount || child.getVisibility() == GONE) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // With 2 columns in row-major order, child 3 lands in column 1, row 1. With 2 rows in
            // column-major order, child 2 lands in column 1, row 0.
            int column = rowMajor ? i % cellColumns : i / cellRows;
            int row = rowMajor ? i / cellColumns : i % cellRows;
            int x = getPaddingLeft() + column * cellWidth;
            int y = getPaddingTop() + row * cellHeight;
            child.layout(x, y, x + cellWidth, y + cellHeight);
        }
    }
}
