package unnamed;

import android.view.View;

/**
 * Places the children of a view inside its padding, at offsets counted from its start or end edge,
 * so that the same code lays out left to right and right to left. setBounds gives the parent's
 * bounds for the layout pass.
 */
public final class TooltipLayout {
    private final View parent;
    private int width;

    public TooltipLayout(View parent) {
        this.parent = parent;
    }

    /** The same as {@link #TooltipLayout(View)}; the callers that use this form pass null second. */
    public TooltipLayout(View parent, Object unused) {
        this(parent);
    }

    public void setBounds(int left, int top, int right, int bottom) {
        width = right - left;
    }

    private boolean isRtl() {
        return parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Places the child at x from the start edge and y below the top, both inside the padding. */
    public void layoutStart(View child, int x, int y) {
        int childWidth = child.getMeasuredWidth();
        int left = isRtl() ? width - parent.getPaddingRight() - x - childWidth
                : parent.getPaddingLeft() + x;
        place(child, left, y);
    }

    /** Places the child at x from the end edge and y below the top, both inside the padding. */
    public void layoutEnd(View child, int x, int y) {
        int childWidth = child.getMeasuredWidth();
        int left = isRtl() ? parent.getPaddingLeft() + x
                : width - parent.getPaddingRight() - x - childWidth;
        place(child, left, y);
    }

    private void place(View child, int left, int y) {
        int top = parent.getPaddingTop() + y;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }
}
