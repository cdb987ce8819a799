package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Lays out a plus-one button with its count: the icon first, then the count text, side by side
 * and centred vertically inside the parent's padding. A child that is gone takes no room.
 */
public final class CountLayout {
  private final ViewGroup parent;
  private final View icon;
  private final TextView count;

  public CountLayout(ViewGroup parent, View icon, TextView count) {
    this.parent = parent;
    this.icon = icon;
    this.count = count;
  }

  /** Measures both children; returns the parent's width at index 0 and height at index 1. */
  public int[] measure(int widthMeasureSpec) {
    int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int width = parent.getPaddingLeft() + parent.getPaddingRight();
    int height = 0;
    for (View child : new View[] {icon, count}) {
      if (child.getVisibility() == View.GONE) {
        continue;
      }
      child.measure(unspecified, unspecified);
      width += child.getMeasuredWidth();
      height = Math.max(height, child.getMeasuredHeight());
    }
    height += parent.getPaddingTop() + parent.getPaddingBottom();
    return new int[] {View.resolveSize(width, widthMeasureSpec), height};
  }

  /** Places the children left to right within the parent's bounds l, t, r, b. */
  public void layout(int l, int t, int r, int b) {
    int x = parent.getPaddingLeft();
    int innerTop = parent.getPaddingTop();
    int innerHeight = (b - t) - innerTop - parent.getPaddingBottom();
    for (View child : new View[] {icon, count}) {
      if (child.getVisibility() == View.GONE) {
        continue;
      }
      int w = child.getMeasuredWidth();
      int h = child.getMeasuredHeight();
      int top = innerTop + (innerHeight - h) / 2;
      child.layout(x, top, x + w, top + h);
      x += w;
    }
  }
}
