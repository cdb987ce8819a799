/*
 * Lays out an adapter's items as packed columns in a scrolling view. ensureRecords places items in
 * adapter order, one ItemRecord each, lazily and only as far as a position or a scroll offset
 * needs. layoutChildren then gives a view to each position from the first to the last record that
 * meets the viewport, reusing views already shown and recycling the rest. Drags and flings all end
 * in scrollContentTo, which places more records, clamps the offset, lays out again and tells the
 * scroll listener. A data change, a new column count or a size change clears the records, so
 * placement starts again from the top.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;

/**
 * A vertically scrolling grid of the adapter's items in columns: each item goes to the columns
 * (as many as its span) whose content ends highest, so that columns of items of different heights
 * stay packed. Only the items on screen are views; the others are handed back to a scrap heap per
 * view type and reused.
 */
public class StreamGridView extends ViewGroup {

    /**
     * setTouchMode reports these modes to the scroll listener.
     */
    public static final int TOUCH_MODE_IDLE = 0;
    public static final int TOUCH_MODE_DRAGGING = 1;
    public static final int TOUCH_MODE_FLINGING = 2;

    /**
     * Interface definition for callbacks invoked when the grid scrolls or its touch mode changes.
     */
    public interface OnScrollListener {
        void onTouchModeChanged(StreamGridView view, int touchMode);

        void onScroll(StreamGridView view, int firstVisibleItem, int scrollDelta);
    }

    /**
     * Interface definition for a callback invoked when an item's view leaves the screen.
     */
    public interface RecyclerListener {
        void onMovedToScrapHeap(View view);
    }

    /**
     * Layout parameters of an item: its height, margins, and the number of columns it spans.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * ensureRecords clamps this to between 1 and the column count when placing the item.
         */
        public int span = 1;
        /**
         * obtainView sets this to the adapter's view type, and it picks the scrap heap. A negative
         * type keeps the view off every heap.
         */
        int viewType;

        public LayoutParams(int height) {
            super(MATCH_PARENT, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                span = ((LayoutParams) source).span;
            }
        }
    }

    /** Where an item lies: its columns and its top and bottom, margins included. */
    private static final class ItemRecord {
        /**
         * Offsets are in content space, where 0 is the top of the first row and padding is not
         * counted. top and bottom include the margins.
         */
        int column;
        int span;
        int top;
        /** The top of the item's view, below its top margin. */
        int viewTop;
        int bottom;
    }

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private float mLastTouchY;
    private int mTouchMode = TOUCH_MODE_IDLE;

    private ListAdapter mAdapter;
    private int mItemCount;
    private int mColumnCount = 1;
    /**
     * For each column, the content offset where its placed items end. clearLayout resizes it to
     * mColumnCount.
     */
    private int[] mColumnBottoms = new int[1];
    /**
     * Indexed by adapter position. It always holds a prefix of the items, from position 0 on.
     */
    private final ArrayList<ItemRecord> mRecords = new ArrayList<ItemRecord>();
    /** The content's offset that is at the top of the view. */
    private int mScrollY;
    /**
     * The position of mActiveViews.get(0). The active views are a run of consecutive positions.
     */
    private int mFirstPosition;
    private final ArrayList<View> mActiveViews = new ArrayList<View>();
    private final SparseArray<ArrayList<View>> mScrapHeaps = new SparseArray<ArrayList<View>>();
    private OnScrollListener mOnScrollListener;
    private RecyclerListener mRecyclerListener;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Registered only on a non-null adapter, so mAdapter is set here. mScrollY is kept and
            // clamped at the next layout.
            mItemCount = mAdapter.getCount();
            removeAllViewsInLayout();
            for (View view : mActiveViews) {
                // Every view that was shown is told to the recycler listener.
                recycleView(view, true);
            }
            mActiveViews.clear();
            clearLayout();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public StreamGridView(Context context) {
        this(context, null);
    }

    public StreamGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mItemCount = adapter != null ? adapter.getCount() : 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        // Old views are dropped without recycling and the heaps are emptied, because they may not
        // fit the new adapter's view types.
        removeAllViewsInLayout();
        mActiveViews.clear();
        mScrapHeaps.clear();
        mScrollY = 0;
        clearLayout();
        requestLayout();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setColumnCount(int columnCount) {
        // At least 1 column, which keeps getColumnWidth from dividing by zero.
        mColumnCount = Math.max(1, columnCount);
        clearLayout();
        requestLayout();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public OnScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }

    public void setRecyclerListener(RecyclerListener listener) {
        mRecyclerListener = listener;
    }

    public RecyclerListener getRecyclerListener() {
        return mRecyclerListener;
    }

    /** The adapter position of the first item on screen. */
    /** The space kept between items besides their own margins: none, the margins give it all. */
    public int getItemMargin() {
        return 0;
    }

    public int getFirstPosition() {
        return mFirstPosition;
    }

    /**
     * Scrolls so that the item at the position starts the given distance below the view's top.
     */
    public void setFirstPositionAndOffset(int position, int offset) {
        // Placing items needs the column width, so nothing happens before the first layout.
        if (position < 0 || position >= mItemCount || getWidth() == 0) {
            return;
        }
        ensureRecords(position);
        if (position < mRecords.size()) {
            // Example: paddingTop 10, viewTop 500, offset 20 gives 490. scrollContentTo may then
            // clamp it.
            scrollContentTo(getPaddingTop() + mRecords.get(position).viewTop - offset);
        }
    }

    private void clearLayout() {
        mRecords.clear();
        mColumnBottoms = new int[mColumnCount];
    }

    private int getColumnWidth() {
        // Integer division drops the remainder. A width of 1000 in 3 columns gives 333 each, and 1
        // pixel is left unused.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / mColumnCount;
    }

    private LayoutParams getItemLayoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        LayoutParams lp;
        if (params instanceof LayoutParams) {
            lp = (LayoutParams) params;
        } else if (params != null) {
            lp = new LayoutParams(params);
        } else {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT);
        }
        // Set back on the view, so later casts to LayoutParams in recycleView and layoutChildren
        // hold.
        view.setLayoutParams(lp);
        return lp;
    }

    private void measureItem(View view, LayoutParams lp, int span) {
        // Example: span 2, column width 333, margins 8 and 8 gives 650.
        int width = span * getColumnWidth() - lp.leftMargin - lp.rightMargin;
        int heightSpec;
        if (lp.height >= 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else if (lp.height == LayoutParams.MATCH_PARENT) {
            // MATCH_PARENT makes the item as tall as the whole grid.
            heightSpec = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY);
        } else {
            // WRAP_CONTENT and other negative heights let the item take its natural height.
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                heightSpec);
    }

    /** Gets the item's view from the scrap heap of its type, or a new one from the adapter. */
    private View obtainView(int position) {
        int viewType = mAdapter.getItemViewType(position);
        // The last view added to the heap is taken first.
        ArrayList<View> heap = viewType >= 0 ? mScrapHeaps.get(viewType) : null;
        View scrap = heap != null && !heap.isEmpty() ? heap.remove(heap.size() - 1) : null;
        View view = mAdapter.getView(position, scrap, this);
        getItemLayoutParams(view).viewType = viewType;
        return view;
    }

    /**
     * Puts the view on the scrap heap of its type; the listener hears of views that were on
     * screen.
     */
    private void recycleView(View view, boolean wasShown) {
        // The cast holds because obtainView set these params through getItemLayoutParams.
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        if (lp.viewType >= 0) {
            ArrayList<View> heap = mScrapHeaps.get(lp.viewType);
            if (heap == null) {
                heap = new ArrayList<View>();
                mScrapHeaps.put(lp.viewType, heap);
            }
            heap.add(view);
        }
        if (wasShown && mRecyclerListener != null) {
            mRecyclerListener.onMovedToScrapHeap(view);
        }
    }

    /**
     * Places items in order until the given position is placed or every column reaches below the
     * given content offset, whichever the caller needs (-1 for no position).
     */
    private void ensureRecords(int position) {
        ensureRecords(position, -1);
    }

    private void ensureRecords(int position, int bottom) {
        // With bottom -1, only the position matters, since column bottoms never go below 0. With
        // position -1, only the offset matters. Placement also stops once every item is placed.
        while (mRecords.size() < mItemCount
                && (mRecords.size() <= position || minColumnBottom() <= bottom)) {
            int index = mRecords.size();
            // A view already on screen is measured again instead of asking the adapter for
            // another.
            View view = findActiveView(index);
            boolean active = view != null;
            if (!active) {
                view = obtainView(index);
            }
            LayoutParams lp = getItemLayoutParams(view);
            int span = Math.max(1, Math.min(lp.span, mColumnCount));
            measureItem(view, lp, span);
            ItemRecord record = new ItemRecord();
            record.span = span;
            record.column = 0;
            // Picks the leftmost run of span columns whose tallest column ends highest. Example:
            // bottoms [100, 40, 60] and span 2 give a top of 100 at column 0 and 60 at column 1,
            // so the item goes to column 1 at 60. Because the test is strict, a tie keeps the
            // leftmost run.
            int best = Integer.MAX_VALUE;
            for (int column = 0; column + span <= mColumnCount; column++) {
                int top = 0;
                for (int i = column; i < column + span; i++) {
                    top = Math.max(top, mColumnBottoms[i]);
                }
                if (top < best) {
                    best = top;
                    record.column = column;
                }
            }
            record.top = best;
            record.viewTop = best + lp.topMargin;
            record.bottom = best + lp.topMargin + view.getMeasuredHeight() + lp.bottomMargin;
            // Every spanned column now ends at the item's bottom, which can leave a gap under the
            // shorter one.
            for (int i = record.column; i < record.column + span; i++) {
                mColumnBottoms[i] = record.bottom;
            }
            mRecords.add(record);
            if (!active) {
                // A view fetched only to measure it goes straight back to the heap. The listener
                // is not told, since it never showed.
                recycleView(view, false);
            }
        }
    }

    private int minColumnBottom() {
        int min = Integer.MAX_VALUE;
        for (int bottom : mColumnBottoms) {
            min = Math.min(min, bottom);
        }
        return min;
    }

    private View findActiveView(int position) {
        int index = position - mFirstPosition;
        return index >= 0 && index < mActiveViews.size() ? mActiveViews.get(index) : null;
    }

    /** The largest scroll offset; while items remain unplaced there is always more to scroll. */
    private int getMaxScroll() {
        // Until every item is placed the end is unknown, so clamping must not stop the scroll.
        if (mRecords.size() < mItemCount) {
            return Integer.MAX_VALUE;
        }
        int bottom = 0;
        for (int columnBottom : mColumnBottoms) {
            bottom = Math.max(bottom, columnBottom);
        }
        // Example: tallest column 2000, padding 10 and 10, height 800 gives 1220.
        return Math.max(0, bottom + getPaddingTop() + getPaddingBottom() - getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size it is given. Items are measured while they are placed, not here.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A new size changes the column width and so the item heights, so every item is placed
        // again. mScrollY is kept.
        if (changed) {
            clearLayout();
        }
        layoutChildren();
    }

    /**
     * Puts on screen the items that the viewport shows, in adapter order, and recycles the rest.
     */
    private void layoutChildren() {
        if (mAdapter == null || getWidth() == 0) {
            return;
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Items are placed down to the viewport's bottom before clamping, so getMaxScroll sees
        // them.
        ensureRecords(-1, mScrollY + height);
        mScrollY = Math.max(0, Math.min(mScrollY, getMaxScroll()));
        ensureRecords(-1, mScrollY + height);

        int first = -1;
        int last = -1;
        for (int i = 0; i < mRecords.size(); i++) {
            ItemRecord record = mRecords.get(i);
            // A record counts as visible when its span, margins included, overlaps [mScrollY,
            // mScrollY + height).
            if (record.bottom > mScrollY && record.top < mScrollY + height) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }

        ArrayList<View> old = new ArrayList<View>(mActiveViews);
        int oldFirst = mFirstPosition;
        mActiveViews.clear();
        // All views are detached. Those still in range are attached again below, and the rest are
        // removed and recycled.
        detachAllViewsFromParent();
        for (int i = 0; i < old.size(); i++) {
            int position = oldFirst + i;
            if (position < first || position > last) {
                removeDetachedView(old.get(i), false);
                recycleView(old.get(i), true);
            }
        }
        // When nothing is visible, there are no active views and the first position is 0.
        mFirstPosition = first < 0 ? 0 : first;
        if (first < 0) {
            return;
        }
        int columnWidth = getColumnWidth();
        // Every position from first to last gets a view, even one in another column that lies
        // outside the viewport. This keeps mActiveViews a run of consecutive positions, which
        // findActiveView relies on.
        for (int position = first; position <= last; position++) {
            int oldIndex = position - oldFirst;
            View view = oldIndex >= 0 && oldIndex < old.size() ? old.get(oldIndex) : null;
            ItemRecord record = mRecords.get(position);
            LayoutParams lp;
            if (view != null) {
                lp = (LayoutParams) view.getLayoutParams();
                attachViewToParent(view, -1, lp);
            } else {
                view = obtainView(position);
                lp = getItemLayoutParams(view);
                addViewInLayout(view, -1, lp, true);
            }
            // A kept view is measured again only when it asks for layout or was never measured.
            if (view.isLayoutRequested() || view.getMeasuredWidth() == 0) {
                measureItem(view, lp, record.span);
            }
            int left = getPaddingLeft() + record.column * columnWidth + lp.leftMargin;
            // Turns content space into view space. Example: paddingTop 10, viewTop 500, mScrollY
            // 490 gives 20.
            int top = getPaddingTop() + record.viewTop - mScrollY;
            view.layout(left, top, left + view.getMeasuredWidth(),
                    top + view.getMeasuredHeight());
            mActiveViews.add(view);
        }
    }

    private void scrollContentTo(int y) {
        int old = mScrollY;
        // Items are placed far enough for the target that the clamp below is against known
        // content.
        ensureRecords(-1, y + getHeight());
        mScrollY = Math.max(0, Math.min(y, getMaxScroll()));
        layoutChildren();
        invalidate();
        // Only a real change is reported. The delta is positive when the content moves up.
        if (mOnScrollListener != null && mScrollY != old) {
            mOnScrollListener.onScroll(this, mFirstPosition, mScrollY - old);
        }
    }

    private void setTouchMode(int touchMode) {
        if (mTouchMode != touchMode) {
            mTouchMode = touchMode;
            if (mOnScrollListener != null) {
                mOnScrollListener.onTouchModeChanged(this, touchMode);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchY = ev.getY();
                // A press during a fling stops it and takes the gesture, so the press does not
                // reach a child.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    setTouchMode(TOUCH_MODE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Past the touch slop, the grid takes the gesture from its children.
                if (Math.abs(ev.getY() - mLastTouchY) > mTouchSlop) {
                    mLastTouchY = ev.getY();
                    setTouchMode(TOUCH_MODE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouchMode == TOUCH_MODE_DRAGGING) {
                    setTouchMode(TOUCH_MODE_IDLE);
                }
                break;
        }
        return mTouchMode == TOUCH_MODE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                mLastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                // The delta is positive when the finger moves up, which raises the scroll offset.
                float delta = mLastTouchY - ev.getY();
                if (mTouchMode != TOUCH_MODE_DRAGGING && Math.abs(delta) > mTouchSlop) {
                    setTouchMode(TOUCH_MODE_DRAGGING);
                }
                if (mTouchMode == TOUCH_MODE_DRAGGING) {
                    mLastTouchY = ev.getY();
                    scrollContentTo(mScrollY + (int) delta);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Pixels per second, capped at the maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                if (mTouchMode == TOUCH_MODE_DRAGGING && Math.abs(velocity) > mMinimumVelocity) {
                    // The velocity is negated because a finger moving down scrolls toward the top.
                    // The upper bound is unlimited, and scrollContentTo clamps each step.
                    mScroller.fling(0, mScrollY, 0, (int) -velocity, 0, 0, 0, Integer.MAX_VALUE);
                    setTouchMode(TOUCH_MODE_FLINGING);
                    postInvalidateOnAnimation();
                } else {
                    setTouchMode(TOUCH_MODE_IDLE);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            }
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            scrollContentTo(y);
            // When scrollContentTo clamped the offset, the content hit an end, so the fling stops.
            if (mScrollY != y) {
                mScroller.abortAnimation();
            }
            postInvalidateOnAnimation();
        } else if (mTouchMode == TOUCH_MODE_FLINGING) {
            setTouchMode(TOUCH_MODE_IDLE);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Other params are converted by generateLayoutParams, which keeps the span when the source
        // has one.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
