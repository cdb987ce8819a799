package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/** Gives the visible positions of a list laid out by a StaggeredGridLayoutManager. */
public final class StaggeredScrollAnchor implements LayoutPositionInfo {
  public final StaggeredGridLayoutManager layoutManager;

  public StaggeredScrollAnchor(StaggeredGridLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public int getFirstVisiblePosition() {
    int first = RecyclerView.NO_POSITION;
    for (int i = 0; i < layoutManager.getChildCount(); i++) {
      int position = visiblePosition(layoutManager.getChildAt(i));
      if (position != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || position < first)) {
        first = position;
      }
    }
    return first;
  }

  @Override
  public int getLastVisiblePosition() {
    int last = RecyclerView.NO_POSITION;
    for (int i = 0; i < layoutManager.getChildCount(); i++) {
      last = Math.max(last, visiblePosition(layoutManager.getChildAt(i)));
    }
    return last;
  }

  /** Not supported for a staggered grid, as for a linear list. */
  @Override
  public void reset() {
    throw new UnsupportedOperationException();
  }

  /** The child's adapter position when any of it shows in its list, else NO_POSITION. */
  private static int visiblePosition(View child) {
    if (child == null || !(child.getParent() instanceof RecyclerView)) {
      return RecyclerView.NO_POSITION;
    }
    RecyclerView list = (RecyclerView) child.getParent();
    boolean shown = child.getBottom() > list.getScrollY()
        && child.getTop() < list.getScrollY() + list.getHeight()
        && child.getRight() > list.getScrollX()
        && child.getLeft() < list.getScrollX() + list.getWidth();
    return shown ? list.getChildAdapterPosition(child) : RecyclerView.NO_POSITION;
  }
}
