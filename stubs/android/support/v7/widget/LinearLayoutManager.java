// Stand-in for android.support.v7.widget.LinearLayoutManager (Android support library, not
// fetched): places a RecyclerView's item views one after the other, down (VERTICAL) or across
// (HORIZONTAL), each filling the list's breadth and inset by the item decorations. The app's
// minified callers call some members under short names (J, K, W).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final Rect insets = new Rect();
    private int orientation;

    public LinearLayoutManager() {
        this(VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /** setOrientation. */
    public void W(int orientation) {
        setOrientation(orientation);
    }

    public int getOrientation() {
        return orientation;
    }

    /** The direction to scroll to bring the item at targetPosition in view; null when empty. */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        int direction = targetPosition < recyclerView.getChildAdapterPosition(getChildAt(0)) ? -1 : 1;
        return isVertical() ? new PointF(0, direction) : new PointF(direction, 0);
    }

    @Override
    boolean isVertical() {
        return orientation == VERTICAL;
    }

    @Override
    int measureItems(int width, int height) {
        boolean vertical = isVertical();
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            recyclerView.getItemInsets(child, insets);
            measureChild(child, vertical ? width : height, vertical, insets);
            total += vertical ? child.getMeasuredHeight() + insets.top + insets.bottom
                    : child.getMeasuredWidth() + insets.left + insets.right;
        }
        extent = total;
        return total;
    }

    @Override
    void layoutItems(int width, int height) {
        boolean vertical = isVertical();
        int x = recyclerView.getPaddingLeft();
        int y = recyclerView.getPaddingTop();
        int start = vertical ? y : x;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            recyclerView.getItemInsets(child, insets);
            int left = x + insets.left;
            int top = y + insets.top;
            child.layout(left, top, left + child.getMeasuredWidth(),
                    top + child.getMeasuredHeight());
            if (vertical) {
                y = top + child.getMeasuredHeight() + insets.bottom;
            } else {
                x = left + child.getMeasuredWidth() + insets.right;
            }
        }
        extent = (vertical ? y : x) - start;
    }

    /** The position of the first item that shows in the list's visible area, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isVisible(getChildAt(i))) {
                return recyclerView.getChildAdapterPosition(getChildAt(i));
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** findFirstVisibleItemPosition. */
    public int J() {
        return findFirstVisibleItemPosition();
    }

    /** The position of the last item that shows in the list's visible area, or NO_POSITION. */
    public int findLastVisibleItemPosition() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (isVisible(getChildAt(i))) {
                return recyclerView.getChildAdapterPosition(getChildAt(i));
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** findLastVisibleItemPosition. */
    public int K() {
        return findLastVisibleItemPosition();
    }

    private boolean isVisible(View child) {
        RecyclerView list = recyclerView;
        if (isVertical()) {
            int top = list.getScrollY() + list.getPaddingTop();
            int bottom = list.getScrollY() + list.getHeight() - list.getPaddingBottom();
            return child.getBottom() > top && child.getTop() < bottom;
        }
        int left = list.getScrollX() + list.getPaddingLeft();
        int right = list.getScrollX() + list.getWidth() - list.getPaddingRight();
        return child.getRight() > left && child.getLeft() < right;
    }
}
