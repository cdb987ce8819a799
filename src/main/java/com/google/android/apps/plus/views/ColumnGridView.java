/*
 * Lays adapter items out in a staggered grid. Each item goes into the run of columns whose end is
 * nearest, and its rectangle is cached in mItemRects in position order from 0. Placement is lazy:
 * computeItemsUntil measures items only until the shortest column passes the requested end.
 * populate attaches views for cached rectangles that intersect the window and scraps the rest.
 * Drags and flings go through scrollByMajor, which extends placement before it clamps mScroll.
 * Changes to the adapter, the settings or the size clear the cache, so the next layout places
 * items again from position 0.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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
 * A scrolling grid of an adapter's views in columns of equal width (or rows of equal height),
 * each item placed in the column that ends first, so that items of different lengths pack
 * (a staggered grid). Orientation 2 lays columns side by side and scrolls vertically;
 * orientation 1 lays rows one under the other and scrolls horizontally. Only the items on
 * screen have views; the others' views go to a scrap heap for reuse.
 */
public class ColumnGridView extends ViewGroup {

    /**
     * Orientation codes: 1 lays rows and scrolls horizontally, 2 lays columns and scrolls
     * vertically; setOrientation turns any other value into 2.
     */
    private static final int HORIZONTAL = 1;
    private static final int VERTICAL = 2;

    /** Told when a view leaves the screen and goes to the scrap heap. */
    public interface RecyclerListener {
        /**
         * Called for views removed from the screen or by recycleAll, but not for views that were
         * only measured during placement.
         */
        void onMovedToScrapHeap(View view);
    }

    /** A view that decides whether the selector highlights it while pressed. */
    public interface PressedHighlightable {
        /**
         * Checked in dispatchDraw; a child that does not implement this is highlighted whenever it
         * is pressed.
         */
        boolean shouldHighlightOnPress();
    }

    /**
     * How an item is placed: its orientation, its length along the scrolling axis (pixels,
     * {@link #WRAP_CONTENT}, or {@link #MATCH_COLUMN} for as long as its columns are wide) and the
     * number of columns that it spans.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
        /** As long along the scrolling axis as the item is wide across it (a square). */
        public static final int MATCH_COLUMN = -3;

        public int orientation;
        /**
         * The number of columns the item covers; computeItemsUntil caps it at the column count,
         * and a header item always spans all columns.
         */
        public int minorSpan = 1;
        public int majorSpan = 1;

        /**
         * Set by obtainView each time the view is bound; -1 until then.
         */
        int position = -1;
        /**
         * Chooses the scrap heap that the view returns to.
         */
        int viewType;

        /**
         * @param majorSize the length along the scrolling axis: the height where the grid
         *        scrolls vertically (orientation 2), the width where it scrolls horizontally
         */
        public LayoutParams(int orientation, int majorSize) {
            // Only the scrolling-axis dimension is replaced; the cross-axis one stays MATCH_PARENT
            // and is ignored, because placement measures that axis exactly.
            super(MATCH_PARENT, MATCH_PARENT);
            this.orientation = orientation;
            if (orientation == HORIZONTAL) {
                this.width = majorSize;
            } else {
                this.height = majorSize;
            }
        }

        public LayoutParams(int orientation, int majorSize, int minorSpan, int majorSpan) {
            this(orientation, majorSize);
            // Spans below 1 are raised to 1.
            this.minorSpan = Math.max(1, minorSpan);
            this.majorSpan = Math.max(1, majorSpan);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            // Keeps the source's width and height. A negative height other than MATCH_COLUMN is
            // measured unspecified, so a MATCH_PARENT source wraps its content.
            this.orientation = VERTICAL;
        }
    }

    private ListAdapter mAdapter;
    /**
     * Any data change drops all cached rectangles, since item positions and sizes may have
     * shifted.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetLayout();
        }

        @Override
        public void onInvalidated() {
            resetLayout();
        }
    };

    private int mOrientation = VERTICAL;
    /**
     * setColumnCount keeps this at least 1, because getColumnSize divides by it.
     */
    private int mColumnCount = 2;
    private int mItemMargin;
    private boolean mHasHeader;
    /**
     * A spanning item always fills its columns plus the margins between them.
     */
    private boolean mStretchColumns = true;
    private Drawable mSelector;
    private RecyclerListener mRecyclerListener;

    /** The item rectangles computed so far, in content coordinates. */
    private final ArrayList<Rect> mItemRects = new ArrayList<Rect>();
    /** Where each column ends so far, along the scrolling axis. */
    private int[] mColumnEnds = new int[0];
    /**
     * Scroll distance along the scrolling axis in content pixels, kept between 0 and maxScroll.
     */
    private int mScroll;
    /**
     * The lowest position whose rectangle intersects the window after the last populate, or 0 when
     * there is none.
     */
    private int mFirstPosition;

    /**
     * Attached child views, keyed by adapter position.
     */
    private final SparseArray<View> mAttached = new SparseArray<View>();
    /**
     * Detached views by view type, which obtainView hands back to the adapter as convertView.
     */
    private final SparseArray<ArrayList<View>> mScrap = new SparseArray<ArrayList<View>>();

    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    /**
     * mDownMotion is where the gesture began and is used for the slop test; mLastMotion is the
     * point the last scroll step was measured from.
     */
    private float mLastMotion;
    private float mDownMotion;
    /**
     * Once this is set, moves scroll the grid, and onInterceptTouchEvent takes the gesture away
     * from the children.
     */
    private boolean mDragging;
    /**
     * Keeps populate from being entered again while it runs.
     */
    private boolean mPopulating;

    public ColumnGridView(Context context) {
        this(context, null);
    }

    public ColumnGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
        setWillNotDraw(false);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Unregistering stops the old adapter's changes from resetting this grid.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        // Views go to the scrap heap before it is cleared, so the old adapter's views are dropped
        // rather than handed to the new adapter.
        recycleAll();
        mScrap.clear();
        mAdapter = adapter;
        // A new adapter starts at the top, and so does setting the same adapter again.
        mScroll = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        resetLayout();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * @param orientation 2: columns, scrolling vertically; 1: rows, scrolling horizontally
     */
    public void setOrientation(int orientation) {
        mOrientation = orientation == HORIZONTAL ? HORIZONTAL : VERTICAL;
        resetLayout();
    }

    public void setColumnCount(int columnCount) {
        mColumnCount = Math.max(1, columnCount);
        resetLayout();
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    public void setItemMargin(int itemMargin) {
        mItemMargin = itemMargin;
        resetLayout();
    }

    public int getItemMargin() {
        return mItemMargin;
    }

    /**
     * Whether the first item spans all columns.
     */
    public void setHasHeader(boolean hasHeader) {
        mHasHeader = hasHeader;
        resetLayout();
    }

    /**
     * Whether the columns share all of the grid's width (else each is as wide as its items ask).
     */
    public void setStretchColumns(boolean stretchColumns) {
        mStretchColumns = stretchColumns;
        resetLayout();
    }

    /**
     * The drawable drawn over a pressed item.
     */
    public void setSelector(int resId) {
        mSelector = getContext().getResources().getDrawable(resId, getContext().getTheme());
        if (mSelector != null) {
            // The callback lets the drawable ask for redraws; verifyDrawable accepts it.
            mSelector.setCallback(this);
        }
        invalidate();
    }

    public void setRecyclerListener(RecyclerListener listener) {
        mRecyclerListener = listener;
    }

    public RecyclerListener getRecyclerListener() {
        return mRecyclerListener;
    }

    /**
     * The position of the first item on screen.
     */
    public int getFirstPosition() {
        return mFirstPosition;
    }

    /**
     * How far the first item on screen starts past the grid's start (0 at the very top).
     */
    public int getFirstPositionOffset() {
        // Before any item is placed the list is empty, so the offset is 0.
        if (mFirstPosition >= mItemRects.size()) {
            return 0;
        }
        Rect rect = mItemRects.get(mFirstPosition);
        // Negative when the first visible item is partly scrolled off: an item top of 300 with a
        // scroll of 340 gives -40.
        return (isVertical() ? rect.top : rect.left) - mScroll;
    }

    /**
     * Shows the items again after the screen was away (their views are bound anew).
     */
    public void onResume() {
        // Views are scrapped but rectangles are kept, so the next layout binds each visible item
        // again through getView at its old place.
        recycleAll();
        requestLayout();
        invalidate();
    }

    private boolean isVertical() {
        return mOrientation == VERTICAL;
    }

    /**
     * Rectangles and column ends are cleared, so the next populate measures every item again from
     * position 0; mScroll is kept and clamped there.
     */
    private void resetLayout() {
        mItemRects.clear();
        mColumnEnds = new int[0];
        recycleAll();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used as they are, whatever their mode; children are measured later,
        // during placement.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Column width depends on the size, so all placements are dropped and the following layout
        // places them again.
        mItemRects.clear();
        mColumnEnds = new int[0];
        recycleAll();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A layout pass only adds to the cached rectangles; it does not recompute the ones already
        // placed.
        populate();
    }

    private int getMinorSize() {
        return isVertical() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getMajorSize() {
        return isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getColumnSize() {
        // Example: 1000 px across, 3 columns and a margin of 20 give (1000 - 40) / 3 = 320 px per
        // column; the result is 0 when the margins take all the space.
        return Math.max(0, (getMinorSize() - mItemMargin * (mColumnCount - 1)) / mColumnCount);
    }

    /**
     * Places items until the computed ones reach past the end of the screen.
     */
    private void computeItemsUntil(int majorEnd) {
        if (mAdapter == null) {
            return;
        }
        // A new array starts every column at 0. With an unchanged count, the ends carry over from
        // earlier calls, so placement resumes where it stopped.
        if (mColumnEnds.length != mColumnCount) {
            mColumnEnds = new int[mColumnCount];
        }
        int count = mAdapter.getCount();
        int columnSize = getColumnSize();
        // Stops once every item is placed or once even the shortest column, less its trailing
        // margin, reaches past majorEnd, so that every column covers the requested end.
        while (mItemRects.size() < count && minColumnEnd() - mItemMargin <= majorEnd) {
            int position = mItemRects.size();
            View view = obtainView(position);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            // A header item spans all columns, whatever its params say.
            int span = (mHasHeader && position == 0) ? mColumnCount
                    : Math.min(mColumnCount, lp.minorSpan);
            // With columns of 320 and a margin of 20, a span of 2 gives 660; a span of 1 gives 320
            // in either branch.
            int minorLength = mStretchColumns || span > 1
                    ? columnSize * span + mItemMargin * (span - 1) : columnSize;
            int majorLength = measureItem(view, lp, minorLength);

            // The span of columns whose furthest end is nearest.
            int bestColumn = 0;
            int bestStart = Integer.MAX_VALUE;
            // Tries each run of span adjacent columns; an item in a run starts at the furthest end
            // within it. A strict less-than keeps the leftmost run on ties. With ends {400, 250,
            // 300} and a span of 2, run 0 starts at 400 and run 1 at 300, so the item goes into
            // columns 1 and 2 at 300.
            for (int c = 0; c + span <= mColumnCount; c++) {
                int start = 0;
                for (int k = c; k < c + span; k++) {
                    start = Math.max(start, mColumnEnds[k]);
                }
                if (start < bestStart) {
                    bestStart = start;
                    bestColumn = c;
                }
            }
            // Column 2 with columns of 320 and a margin of 20 starts at 2 * 340 = 680.
            int minorStart = bestColumn * (columnSize + mItemMargin);
            Rect rect = isVertical()
                    ? new Rect(minorStart, bestStart, minorStart + minorLength,
                            bestStart + majorLength)
                    : new Rect(bestStart, minorStart, bestStart + majorLength,
                            minorStart + minorLength);
            mItemRects.add(rect);
            for (int k = bestColumn; k < bestColumn + span; k++) {
                // All spanned columns end together, and each end includes a trailing margin that
                // minColumnEnd and contentLength take off again.
                mColumnEnds[k] = bestStart + majorLength + mItemMargin;
            }
            // The view just measured is kept for this position if it turns out to be shown.
            addToScrap(view, false);
        }
    }

    private int minColumnEnd() {
        int min = Integer.MAX_VALUE;
        for (int end : mColumnEnds) {
            min = Math.min(min, end);
        }
        // With no columns yet this is 0, so placement starts at the top.
        return mColumnEnds.length == 0 ? 0 : min;
    }

    private int contentLength() {
        int max = 0;
        for (int end : mColumnEnds) {
            // The longest column less its trailing margin, or 0 when nothing is placed.
            max = Math.max(max, end - mItemMargin);
        }
        return max;
    }

    private int measureItem(View view, LayoutParams lp, int minorLength) {
        int minorSpec = MeasureSpec.makeMeasureSpec(minorLength, MeasureSpec.EXACTLY);
        int majorSize = isVertical() ? lp.height : lp.width;
        int majorSpec;
        // A square item: its length along the scrolling axis equals its cross length.
        if (majorSize == LayoutParams.MATCH_COLUMN) {
            majorSpec = MeasureSpec.makeMeasureSpec(minorLength, MeasureSpec.EXACTLY);
        } else if (majorSize >= 0) {
            majorSpec = MeasureSpec.makeMeasureSpec(majorSize, MeasureSpec.EXACTLY);
        } else {
            // WRAP_CONTENT and any other negative value let the view choose its own length.
            majorSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (isVertical()) {
            view.measure(minorSpec, majorSpec);
            return view.getMeasuredHeight();
        }
        view.measure(majorSpec, minorSpec);
        return view.getMeasuredWidth();
    }

    /**
     * Shows the views of the items on screen and puts the others' away.
     */
    private void populate() {
        // Skipped until the view has a size, because column widths come from it.
        if (mAdapter == null || getWidth() == 0 || getHeight() == 0 || mPopulating) {
            return;
        }
        mPopulating = true;
        int viewport = getMajorSize();
        // Placing items up to the window's end first lets maxScroll cover it; the clamp then pulls
        // mScroll back if the items run out before that point.
        computeItemsUntil(mScroll + viewport);
        mScroll = Math.max(0, Math.min(mScroll, maxScroll()));
        int start = mScroll;
        int end = mScroll + viewport;

        // Views of items that left the screen go to the scrap heap.
        for (int i = mAttached.size() - 1; i >= 0; i--) {
            // Walks backwards so that removeAt does not shift the entries still to be visited.
            int position = mAttached.keyAt(i);
            // Positions beyond the cached rectangles, left over after a reset, are scrapped as
            // well.
            if (position >= mItemRects.size() || !intersects(mItemRects.get(position), start, end)) {
                View view = mAttached.valueAt(i);
                mAttached.removeAt(i);
                removeViewInLayout(view);
                addToScrap(view, true);
            }
        }

        mFirstPosition = -1;
        // Content coordinates become child coordinates by adding padding and subtracting the
        // scroll on the scrolling axis: a rect top of 500, a scroll of 340 and a padding of 16 put
        // the view at 176.
        int offsetX = getPaddingLeft() - (isVertical() ? 0 : mScroll);
        int offsetY = getPaddingTop() - (isVertical() ? mScroll : 0);
        // Every cached rectangle is tested, because in staggered columns the visible positions
        // need not form one contiguous range.
        for (int position = 0; position < mItemRects.size(); position++) {
            Rect rect = mItemRects.get(position);
            if (!intersects(rect, start, end)) {
                continue;
            }
            if (mFirstPosition < 0) {
                mFirstPosition = position;
            }
            View view = mAttached.get(position);
            if (view == null) {
                view = obtainView(position);
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                // The newly bound view is measured at the cached rectangle's cross size before it
                // is laid out in that rectangle.
                measureItem(view, lp, isVertical() ? rect.width() : rect.height());
                // addViewInLayout with true does not request another layout from inside onLayout.
                addViewInLayout(view, -1, lp, true);
                mAttached.put(position, view);
            }
            view.layout(rect.left + offsetX, rect.top + offsetY, rect.right + offsetX,
                    rect.bottom + offsetY);
        }
        if (mFirstPosition < 0) {
            mFirstPosition = 0;
        }
        mPopulating = false;
        invalidate();
    }

    private boolean intersects(Rect rect, int start, int end) {
        int rectStart = isVertical() ? rect.top : rect.left;
        int rectEnd = isVertical() ? rect.bottom : rect.right;
        // A half-open test: an item that ends exactly at the window's start is not visible.
        return rectEnd > start && rectStart < end;
    }

    private int maxScroll() {
        return Math.max(0, contentLength() - getMajorSize());
    }

    private View obtainView(int position) {
        int viewType = mAdapter.getItemViewType(position);
        View scrap = null;
        ArrayList<View> heap = mScrap.get(viewType);
        if (heap != null && !heap.isEmpty()) {
            // Takes the most recently scrapped view of this type; the adapter may reuse it or
            // return a different view.
            scrap = heap.remove(heap.size() - 1);
        }
        View view = mAdapter.getView(position, scrap, this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        LayoutParams lp;
        if (params instanceof LayoutParams) {
            lp = (LayoutParams) params;
        } else if (params != null) {
            // Other params are wrapped, which sets the vertical orientation code.
            lp = new LayoutParams(params);
        } else {
            lp = new LayoutParams(mOrientation, LayoutParams.WRAP_CONTENT);
        }
        // Written on every bind, because a scrap view still carries the values of the position it
        // last showed.
        lp.position = position;
        lp.viewType = viewType;
        view.setLayoutParams(lp);
        return view;
    }

    private void addToScrap(View view, boolean notify) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        ArrayList<View> heap = mScrap.get(lp.viewType);
        if (heap == null) {
            heap = new ArrayList<View>();
            mScrap.put(lp.viewType, heap);
        }
        heap.add(view);
        if (notify && mRecyclerListener != null) {
            mRecyclerListener.onMovedToScrapHeap(view);
        }
    }

    private void recycleAll() {
        for (int i = 0; i < mAttached.size(); i++) {
            View view = mAttached.valueAt(i);
            removeViewInLayout(view);
            // Each view the grid detaches here is reported to the recycler listener.
            addToScrap(view, true);
        }
        mAttached.clear();
    }

    private void scrollByMajor(int delta) {
        int old = mScroll;
        // Places items up to the target end first, so that maxScroll allows scrolling there: a
        // scroll of 0, a delta of 500 and a window of 800 place items up to 1300.
        computeItemsUntil(mScroll + delta + getMajorSize());
        mScroll = Math.max(0, Math.min(mScroll + delta, maxScroll()));
        // populate runs only when the clamp left a change; dragging past either end does nothing.
        if (mScroll != old) {
            populate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float position = isVertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotion = position;
                mDownMotion = position;
                // A down during a fling is taken at once: the fling stops and the tap does not
                // reach a child.
                mDragging = !mScroller.isFinished();
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only movement along the scrolling axis counts toward the slop; cross-axis
                // movement never starts a drag.
                if (Math.abs(position - mDownMotion) > mTouchSlop) {
                    mDragging = true;
                    mLastMotion = position;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float position = isVertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                mLastMotion = position;
                mDownMotion = position;
                // Returning true on a down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(position - mDownMotion) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A finger moving toward the start gives a positive delta, which scrolls the
                    // content forward.
                    scrollByMajor((int) (mLastMotion - position));
                    mLastMotion = position;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    float velocity = isVertical() ? mVelocityTracker.getYVelocity()
                            : mVelocityTracker.getXVelocity();
                    if (Math.abs(velocity) > mMinimumVelocity) {
                        // The velocity is negated to match the scroll direction; the fling's upper
                        // bound is large rather than maxScroll, and computeScroll ends the fling
                        // at the real ends.
                        mScroller.fling(0, mScroll, 0, (int) -velocity, 0, 0, 0,
                                Integer.MAX_VALUE / 2);
                        postInvalidateOnAnimation();
                    }
                }
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollByMajor(mScroller.getCurrY() - mScroll);
            // Ends the fling when the clamped scroll sits at either end; otherwise asks for the
            // next animation frame.
            if (mScroll == 0 || mScroll == maxScroll()) {
                mScroller.abortAnimation();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelector == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The selector is drawn over each pressed child unless the child declines through
            // PressedHighlightable.
            if (child.isPressed() && (!(child instanceof PressedHighlightable)
                    || ((PressedHighlightable) child).shouldHighlightOnPress())) {
                mSelector.setBounds(child.getLeft(), child.getTop(), child.getRight(),
                        child.getBottom());
                // Copying the child's drawable state lets a state-list selector show its pressed
                // look.
                mSelector.setState(child.getDrawableState());
                mSelector.draw(canvas);
            }
        }
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // Children show their own pressed state; the grid draws the selector over them.
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mSelector || super.verifyDrawable(who);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // addView converts any other params through generateLayoutParams.
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(mOrientation, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reading the attributes through the base class keeps only layout width and height, with
        // the vertical orientation code.
        return new LayoutParams(new ViewGroup.LayoutParams(getContext(), attrs));
    }
}
