// Stand-in for android.support.v7.widget.StaggeredGridLayoutManager (Android support library,
// not fetched): places a RecyclerView's item views in a number of equal spans (columns when
// VERTICAL, rows when HORIZONTAL), each item going to the end of the shortest span. The app's
// minified callers read the span count as the field a.
package android.support.v7.widget;

import android.graphics.Rect;
import android.view.View;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** The span count. */
    public int a;
    private final int orientation;
    private final Rect insets = new Rect();

    /**
     * setReverseLayout, under the minified callers' name. This stand-in lays the items out from
     * the start only, which is what false asks for.
     */
    public void H(boolean reverseLayout) {
        if (reverseLayout) {
            throw new UnsupportedOperationException("Reverse layout is not supported");
        }
    }

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.a = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    @Override
    boolean isVertical() {
        return orientation == VERTICAL;
    }

    @Override
    int measureItems(int width, int height) {
        boolean vertical = isVertical();
        int span = (vertical ? width : height) / a;
        int[] ends = new int[a];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            recyclerView.getItemInsets(child, insets);
            measureChild(child, span, vertical, insets);
            int shortest = shortest(ends);
            ends[shortest] += vertical ? child.getMeasuredHeight() + insets.top + insets.bottom
                    : child.getMeasuredWidth() + insets.left + insets.right;
        }
        extent = ends[longest(ends)];
        return extent;
    }

    @Override
    void layoutItems(int width, int height) {
        boolean vertical = isVertical();
        int span = (vertical ? width : height) / a;
        int[] ends = new int[a];
        int x0 = recyclerView.getPaddingLeft();
        int y0 = recyclerView.getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            recyclerView.getItemInsets(child, insets);
            int s = shortest(ends);
            int left = vertical ? x0 + s * span + insets.left : x0 + ends[s] + insets.left;
            int top = vertical ? y0 + ends[s] + insets.top : y0 + s * span + insets.top;
            child.layout(left, top, left + child.getMeasuredWidth(),
                    top + child.getMeasuredHeight());
            ends[s] += vertical ? child.getMeasuredHeight() + insets.top + insets.bottom
                    : child.getMeasuredWidth() + insets.left + insets.right;
        }
        extent = ends[longest(ends)];
    }

    private static int shortest(int[] ends) {
        int best = 0;
        for (int i = 1; i < ends.length; i++) {
            if (ends[i] < ends[best]) {
                best = i;
            }
        }
        return best;
    }

    private static int longest(int[] ends) {
        int best = 0;
        for (int i = 1; i < ends.length; i++) {
            if (ends[i] > ends[best]) {
                best = i;
            }
        }
        return best;
    }
}
