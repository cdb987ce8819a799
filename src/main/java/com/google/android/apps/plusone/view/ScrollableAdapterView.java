/*
 * Lays out adapter items end to end along one scroll axis and keeps attached only the children
 * that overlap a window around the viewport. The window runs from one viewport length before the
 * scroll offset to two viewport lengths past it. onScrollChanged requests a layout when the window
 * leaves the laid-out range. onLayout then moves children outside the window to per-view-type
 * scrap stacks and fills gaps at both ends from the adapter, reusing scrap views when it can.
 * After each layout it records child bounds, derives scroll limits from the first and last items
 * and reports the visible range to the ScrollListener. A data change rebuilds from the current
 * position; an invalidation also drops scrap views and restarts at item 0.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.google.android.apps.plus.views.ScrollableViewGroup;
import com.google.android.apps.plusone.util.Log;

import java.util.Stack;

/*
 * Composite view group that implements an adapter model.
 */
public class ScrollableAdapterView extends ScrollableViewGroup {

  /**
   * Indices into the two-element start/end arrays below.
   */
  private interface Bounds {
    int START = 0;
    int END = 1;
  }

  /**
   * Carries the adapter view type so recycle can find the right scrap stack; one instance is
   * shared by all views of a type.
   */
  private static class ItemLayoutParameters extends ViewGroup.LayoutParams {

    private final int mType;

    public ItemLayoutParameters(int type) {
      super(0, 0);
      mType = type;
    }

    public int getType() {
      return mType;
    }
  }

  /**
   * Listener interface for events notifying of changes in list position.
   */
  public interface ScrollListener {
    void onScrollPositionChanged(int first, int last, int total);
  }

  /**
   * Start and end, along the scroll axis, of the attached children as of the last layout.
   */
  private final int[] mLayoutBounds = new int[] { 0, 0 };
  /**
   * Window where children are kept or created; set by updateViewportBounds.
   */
  private final int[] mViewportBounds = new int[] { 0, 0 };
  /**
   * Minimum and maximum scroll offsets last passed to setScrollLimits.
   */
  private final int[] mScrollLimits = new int[] { 0, 0 };

  /**
   * Adapter index of the first visible item, or -1 when none is known.
   */
  private int mPosition = 0;
  /**
   * Adapter index of child 0; child i shows item mFirstChildPosition + i.
   */
  private int mFirstChildPosition = 0;
  private int mChildCount = 0;
  private int mItemCount = 0;

  /**
   * Measure specs for children: the cross axis is EXACTLY the view's extent and the scroll axis is
   * UNSPECIFIED.
   */
  private int mChildWidthRequest = 0;
  private int mChildHeightRequest = 0;
  private int mDefaultChildSize = 0;
  /**
   * Viewport length along the scroll axis, updated in onLayout when the bounds change.
   */
  private int mSize = 0;

  private int mLastVisibleIndex = 0;
  private Adapter mAdapter;
  private Stack<View>[] mScrapHeaps;
  private ItemLayoutParameters[] mItemLayoutParameters;

  private ScrollListener mScrollListener;

  /**
   * Start and end of each attached child, indexed like getChildAt; reused while large enough.
   */
  private int[][] mChildBounds = null;

  public ScrollableAdapterView(Context context, AttributeSet attrs) {
    super(context, attrs);

    updateScrollLimits();
  }

  /**
   * Setting the same adapter again is a no-op; otherwise the observer moves to the new adapter and
   * views are rebuilt.
   */
  public void setAdapter(Adapter adapter) {
    if (mAdapter != adapter) {
      if (mAdapter != null) {
        mAdapter.unregisterDataSetObserver(mDataSetObserver);
      }
      mAdapter = adapter;
      if (mAdapter != null) {
        mAdapter.registerDataSetObserver(mDataSetObserver);
      }
      invalidateViews();
    }
  }

  public void setScrollListener(ScrollListener listener) {
    mScrollListener = listener;
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    if (mItemCount > 0) {
      final int scroll = getScroll();

      updateViewportBounds(scroll);

      // A layout is requested only if the window has crossed a laid-out edge and adapter items
      // remain beyond that edge.
      if (mViewportBounds[Bounds.START] < mLayoutBounds[Bounds.START]) {
        if (mFirstChildPosition > 0) {
          requestLayout();
        }
      } else if (mViewportBounds[Bounds.END] > mLayoutBounds[Bounds.END]) {
        if (mFirstChildPosition + mChildCount < mItemCount) {
          requestLayout();
        }
      }

      updatePosition(scroll, isVertical());
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    final boolean isVertical = isVertical();
    final int scroll = getScroll();
    int childStart = 0, childEnd = 0;
    int currentIndex = 0;

    if (changed) {
      mSize = isVertical ? (b - t) : (r - l);
      updateViewportBounds(scroll);
    }

    if (mItemCount > 0) {
      // Cross-axis extent, used as each child's width when vertical or its height when horizontal.
      final int size = isVertical ? (r - l) : (b - t);

      if (mChildCount > 0) {
        // Children are contiguous and ordered, so positions are recomputed from child 0's start;
        // those wholly before the window are leading children and those wholly past it are
        // trailing ones.
        childStart = getChildStart(getChildAt(0), isVertical);

        int startIndex = 0;
        int endIndex = 0;

        for (currentIndex = 0; currentIndex < mChildCount; currentIndex++) {
          final View child = getChildAt(currentIndex);
          childEnd = childStart + getChildSize(child, isVertical);
          if (childEnd < mViewportBounds[Bounds.START]) {
            recycle(child);
            startIndex++;
          } else if (childStart > mViewportBounds[Bounds.END]) {
            recycle(child);
            endIndex++;
          } else {
            layoutItem(child, childStart, childEnd, size, isVertical);
          }

          childStart = childEnd;
        }

        if (startIndex > 0) {
          detachViewsFromParent(0, startIndex);
          mChildCount -= startIndex;
          // Removing leading children shifts the adapter index of the new child 0.
          mFirstChildPosition += startIndex;
        }
        if (endIndex > 0) {
          detachViewsFromParent(mChildCount - endIndex, endIndex);
          mChildCount -= endIndex;
        }
      } else {
        // With no children, filling begins at the scroll offset.
        childEnd = childStart = scroll;
      }

      currentIndex = mFirstChildPosition + mChildCount;
      // Appends items until the window end is covered; with mSize 100 and scroll 0 the window is
      // [-100, 200], so items 60 long are placed at 0, 60, 120 and 180, and filling stops at 240.
      while (childEnd < mViewportBounds[Bounds.END] && currentIndex < mItemCount) {
        final View child = addItemView(currentIndex++, -1, isVertical);
        childEnd = childStart + getChildSize(child, isVertical);
        layoutItem(child, childStart, childEnd, size, isVertical);
        childStart = childEnd;
      }

      if (mChildCount > 0) {
        childStart = getChildStart(getChildAt(0), isVertical);
        // Prepends items at child index 0 while space remains before the first child and earlier
        // items exist.
        while (childStart > mViewportBounds[Bounds.START] && mFirstChildPosition > 0) {
          final View child = addItemView(--mFirstChildPosition, 0, isVertical);
          childEnd = childStart;
          childStart = childEnd - getChildSize(child, isVertical);
          layoutItem(child, childStart, childEnd, size, isVertical);
        }
      }

      // The array is reallocated only when it has fewer rows than there are children.
      if (mChildBounds == null || mChildBounds.length < mChildCount) {
        mChildBounds = new int[mChildCount][2];
      }
      for (int i = 0; i < mChildCount; i++) {
        final View child = getChildAt(i);
        mChildBounds[i][Bounds.START] = getChildStart(child, isVertical);
        mChildBounds[i][Bounds.END] = getChildEnd(child, isVertical);
      }

      if (mChildCount > 0) {
        mLayoutBounds[Bounds.START] = mChildBounds[0][Bounds.START];
        mLayoutBounds[Bounds.END] = mChildBounds[mChildCount - 1][Bounds.END];
      }

      // Scroll limits use the layout bounds just recorded, so this must follow that step.
      updateScrollLimits();
      updatePosition(scroll, isVertical);

      // Insure current position is valid.
      if (scroll > mScrollLimits[1]) {
        scrollTo(mScrollLimits[1]);
      } else if (scroll < mScrollLimits[0]) {
        scrollTo(mScrollLimits[0]);
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    setMeasuredDimension(widthSize, heightSize);

    final boolean isVertical = isVertical();
    // Along the scroll axis children choose their own length unless getItemSize overrides it.
    if (isVertical) {
      mChildWidthRequest =
          MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
      mChildHeightRequest =
          MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED);
      mDefaultChildSize = heightSize;
    } else {
      mChildWidthRequest =
          MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED);
      mChildHeightRequest =
          MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
      mDefaultChildSize = widthSize;
    }

    for (int i = 0; i < mChildCount; i++) {
      final View child = getChildAt(i);
      measureItemView(child, mFirstChildPosition + i, isVertical);
    }
  }

  /**
   * The topmost visible item in the adapter.
   */
  public int getPosition() {
    return mPosition;
  }

  public int getCount() {
    return mItemCount;
  }

  /**
   * Provides a hook for derived class to specify custom sizes for specific items.
   *
   * @param position position of the item in the adapter.
   * @param defaultSize the default size of the item.
   */
  protected int getItemSize(int position, int defaultSize) {
    // Returning -1 keeps the measured length; any value of 0 or more forces that exact length
    // along the scroll axis.
    return -1;
  }

  /**
   * Returns the first view that is visible in the current window.
   *
   * @return the first view, or null if no views are visible.
   */
  public View getFirstVisibleView() {
    // Converts the adapter index of the first visible item into a child index.
    return mChildCount > 0 ? getChildAt(mPosition - mFirstChildPosition) : null;
  }

  private void dispatchScrollPositionChange(int firstIndex, int lastIndex, int total) {
    if (mScrollListener != null) {
      mScrollListener.onScrollPositionChanged(firstIndex, lastIndex, total);
    }
  }

  private void updateViewportBounds(int scroll) {
    // For example, mSize 800 and scroll 1000 give a window of [200, 2600].
    mViewportBounds[Bounds.START] = scroll - mSize;
    mViewportBounds[Bounds.END] = scroll + 2 * mSize;
  }

  private void updateScrollLimits() {
    // At the first item the minimum is the layout start; at the last item the maximum is the
    // layout end minus mSize, so with an end of 1500 and mSize 800 the limit is 700. Otherwise the
    // limits are left open.
    final boolean isBeginning = mFirstChildPosition == 0;
    final boolean isEnd = (mFirstChildPosition + mChildCount) == mItemCount;
    final int[] limits = new int[] {
        isBeginning ? mLayoutBounds[Bounds.START] : Integer.MIN_VALUE + 1,
        isEnd ? (mLayoutBounds[Bounds.END] - mSize) : Integer.MAX_VALUE,
    };

    // setScrollLimits is called only when a limit changes.
    if (mScrollLimits[0] != limits[0] || mScrollLimits[1] != limits[1]) {
      mScrollLimits[0] = limits[0];
      mScrollLimits[1] = limits[1];
      setScrollLimits(mScrollLimits[0], mScrollLimits[1]);
    }
  }

  private void layoutItem(
      View v, int start, int end, int size, boolean isVertical) {
    if (isVertical) {
      v.layout(0, start, size, end);
    } else {
      v.layout(start, 0, end, size);
    }
  }

  private int getChildStart(View v, boolean isVertical) {
    return isVertical ? v.getTop() : v.getLeft();
  }

  private int getChildEnd(View v, boolean isVertical) {
    return isVertical ? v.getBottom() : v.getRight();
  }

  private int getChildSize(View v, boolean isVertical) {
    return isVertical ? v.getMeasuredHeight() : v.getMeasuredWidth();
  }

  /**
   * Finds the first recorded child ending after start, then extends lastIndex through children
   * starting at or before start + mSize. A listener call happens only when the range changes.
   */
  private void updatePosition(int start, boolean isVertical) {
    final int end = start + mSize;
    int firstIndex = -1;
    int lastIndex = -1;

    for (int i = 0; i < mChildCount; i++) {
      final int childEnd = mChildBounds[i][Bounds.END];

      if (childEnd <= start) {
        continue;
      }

      firstIndex = mFirstChildPosition + i;
      lastIndex = firstIndex;
      i++;

      while (i < mChildCount) {
        if (mChildBounds[i][Bounds.START] > end) {
          break;
        }

        lastIndex++;
        i++;
      }

      if (mPosition != firstIndex || mLastVisibleIndex != lastIndex) {
        mPosition = firstIndex;
        mLastVisibleIndex = lastIndex;
        dispatchScrollPositionChange(firstIndex, lastIndex, mItemCount);
      }

      return;
    }

    // No child overlaps the viewport, so the position becomes -1 and no listener call is made.
    Log.w("WARNING: Invalid scroll position: " + start);
    mPosition = -1;
  }

  /**
   * Only stores the view for reuse; the caller detaches it from the parent.
   */
  private void recycle(View v) {
    final int type = ((ItemLayoutParameters) v.getLayoutParams()).getType();
    final Stack<View> recycleHeap = mScrapHeaps[type];
    recycleHeap.push(v);
  }

  /**
   * A location of -1 appends the view and 0 prepends it. A scrap view is still owned by this
   * group, so it is reattached; a fresh view is added. mChildCount is incremented here.
   */
  private View addItemView(int index, int location, boolean vertical) {
    final int type = mAdapter.getItemViewType(index);
    final Stack<View> recycleHeap = mScrapHeaps[type];
    final View recycled = !recycleHeap.empty() ? recycleHeap.pop() : null;
    final View item = mAdapter.getView(index, recycled, null);

    if (recycled == null) {
      addViewInLayout(item, location, mItemLayoutParameters[type]);
    } else {
      attachViewToParent(item, location, mItemLayoutParameters[type]);
    }

    measureItemView(item, index, vertical);
    requestLayout();

    mChildCount++;

    return item;
  }

  private void measureItemView(View view, int position, boolean vertical) {
    final int customSize = getItemSize(position, mDefaultChildSize);
    if (customSize >= 0) {
      if (vertical) {
        view.measure(mChildWidthRequest, getExactSizeRequest(customSize));
      } else {
        view.measure(getExactSizeRequest(customSize), mChildHeightRequest);
      }
    } else {
      view.measure(mChildWidthRequest, mChildHeightRequest);
    }
  }

  private static int getExactSizeRequest(int size) {
    return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
  }

  /**
   * onChanged rebuilds from the current position; onInvalidated also discards scrap views and
   * starts again at item 0.
   */
  private final DataSetObserver mDataSetObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      updateViews();
    }

    @Override
    public void onInvalidated() {
      invalidateViews();
    }
  };

  /**
   * Attached children go to scrap before detaching, so reset's removeAllViews leaves them in the
   * scrap stacks for reuse.
   */
  private void updateViews() {
    for (int i = 0; i < mChildCount; ++i) {
      recycle(getChildAt(i));
    }
    detachViewsFromParent(0, mChildCount);
    reset(mPosition);
  }

  @SuppressWarnings("unchecked")
  private void invalidateViews() {
    // Scrap views are detached but still owned by this group, so removeDetachedView releases them
    // before the stacks are dropped.
    if (mScrapHeaps != null) {
      for (Stack<View> heap : mScrapHeaps) {
        for (View view : heap) {
          removeDetachedView(view, false);
        }
        heap.clear();
      }
      mScrapHeaps = null;
      mItemLayoutParameters = null;
    }
    if (mAdapter != null) {
      final int viewTypeCount = mAdapter.getViewTypeCount();

      // One scrap stack and one layout-params instance per adapter view type.
      mScrapHeaps = new Stack[viewTypeCount];
      mItemLayoutParameters = new ItemLayoutParameters[viewTypeCount];
      for (int i = 0; i < viewTypeCount; i++) {
        mScrapHeaps[i] = new Stack<View>();
        mItemLayoutParameters[i] = new ItemLayoutParameters(i);
      }
    }
    reset(0);
  }

  private void reset(int position) {
    mItemCount = mAdapter != null ? mAdapter.getCount() : 0;
    // Clamps the restart position to 0 through mItemCount - 1.
    mFirstChildPosition = Math.max(0, Math.min(position, mItemCount - 1));
    mPosition = -1;
    mChildCount = 0;
    mLayoutBounds[Bounds.START] = 0;
    mLayoutBounds[Bounds.END] = 0;
    mChildBounds = null;

    removeAllViews();

    requestLayout();
    invalidate();
  }
}
