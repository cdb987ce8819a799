package com.google.android.libraries.social.ui.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColumnSpec;
import unnamed.ItemLayoutParams;

/**
 * Lays out the views of an adapter in lanes (columnSpec.count of them) that run down the view,
 * or across it when horizontal is set, each item in the lane that ends first; an item whose
 * ItemLayoutParams say fullWidth spans every lane. The view scrolls along its lanes by touch.
 * When the adapter's data changes, the views shown before are handed back to it for reuse.
 */
public class RecyclingViewGroup extends ViewGroup {
    /** Whether the lanes run across the view (a strip that scrolls sideways). */
    public boolean horizontal;
    /** The position of the first item whose view shows. */
    public int firstVisiblePosition;
    private ColumnSpec columnSpec = new ColumnSpec(1);
    private ListAdapter adapter;
    private final List<View> recycled = new ArrayList<View>();
    private int contentExtent;
    private final OverScroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private float lastTouch;
    private boolean dragging;
    private ScrollListener scrollListener;
    private ScrollStateListener scrollStateListener;
    private Recycler recycler;
    private int scrollState;
    /** The room left before the first item and after the last, along the lanes. */
    private int sideMargin;
    /** The position that the next layout scrolls to the start of, or -1. */
    private int pendingFirstPosition = -1;

    /**
     * Told when the content starts or stops moving (the states of AbsListView.OnScrollListener:
     * 0 idle, 1 moved by touch, 2 flinging) and of each move along the lanes.
     */
    public interface ScrollListener {
        void onScrollStateChanged(RecyclingViewGroup view, int scrollState);

        void onScrolled(RecyclingViewGroup view, int delta);
    }

    /**
     * Told of the same as ScrollListener, in the form the media strips take it
     * (StreamAlbumViewGroup): each move gives dy, the move along the lanes (dx, across them, is
     * always 0), and total, the offset along the lanes after it.
     */
    public interface ScrollStateListener {
        void onScrollStateChanged(RecyclingViewGroup view, int scrollState);

        void onScrolled(RecyclingViewGroup view, int dx, int dy, int total);
    }

    /** Told of each item view that the view no longer shows, so that it can let go of its content. */
    public interface Recycler {
        void onViewRecycled(View view);
    }
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public RecyclingViewGroup(Context context) {
        this(context, null);
    }

    public RecyclingViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Makes the lanes run across the view. */
    public final void setHorizontal() {
        horizontal = true;
        requestLayout();
    }

    /** The number of lanes. */
    public final void setColumnSpec(ColumnSpec columnSpec) {
        this.columnSpec = columnSpec;
        requestLayout();
    }

    public final void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        recycle(recycled, 0);
        recycled.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollTo(0, 0);
        populate();
    }

    /** Sets the adapter and, once laid out, shows the item at firstPosition at the start. */
    public final void setAdapter(ListAdapter adapter, int firstPosition) {
        setAdapter(adapter);
        pendingFirstPosition = firstPosition;
    }

    /** The room left before the first item and after the last (to centre a narrow item, say). */
    public final void setSideMargin(int sideMargin) {
        this.sideMargin = sideMargin;
        requestLayout();
    }

    public final void setRecycler(Recycler recycler) {
        this.recycler = recycler;
    }

    public final void setScrollStateListener(ScrollStateListener listener) {
        scrollStateListener = listener;
    }

    /** Hands the views from index from on to the recycler. */
    private void recycle(List<View> views, int from) {
        if (recycler != null) {
            for (int i = from; i < views.size(); i++) {
                recycler.onViewRecycled(views.get(i));
            }
        }
    }

    public final ListAdapter getAdapter() {
        return adapter;
    }

    /** Builds the item views again, handing the old ones to the adapter for reuse. */
    private void populate() {
        List<View> old = new ArrayList<View>(recycled);
        removeAllViews();
        recycled.clear();
        if (adapter != null) {
            for (int position = 0; position < adapter.getCount(); position++) {
                View convertView = position < old.size() ? old.get(position) : null;
                View view = adapter.getView(position, convertView, this);
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
                recycled.add(view);
            }
        }
        recycle(old, recycled.size());
        requestLayout();
        invalidate();
    }

    private int laneCount() {
        return Math.max(1, columnSpec.count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int across = (horizontal ? height : width);
        int laneSize = across / laneCount();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            boolean full = params instanceof ItemLayoutParams && ((ItemLayoutParams) params).fullWidth;
            int laneSpec = MeasureSpec.makeMeasureSpec(full ? across : laneSize, MeasureSpec.EXACTLY);
            int along = horizontal ? params.width : params.height;
            int alongSpec = along >= 0
                    ? MeasureSpec.makeMeasureSpec(along, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (horizontal) {
                int lane = params.height >= 0 ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY) : laneSpec;
                child.measure(alongSpec, lane);
            } else {
                int lane = params.width >= 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY) : laneSpec;
                child.measure(lane, alongSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int lanes = laneCount();
        int across = horizontal ? bottom - top : right - left;
        int laneSize = across / lanes;
        int[] laneEnds = new int[lanes];
        java.util.Arrays.fill(laneEnds, sideMargin);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            boolean full = params instanceof ItemLayoutParams && ((ItemLayoutParams) params).fullWidth;
            int lane = 0;
            int start;
            if (full) {
                start = 0;
                for (int end : laneEnds) {
                    start = Math.max(start, end);
                }
            } else {
                for (int l = 1; l < lanes; l++) {
                    if (laneEnds[l] < laneEnds[lane]) {
                        lane = l;
                    }
                }
                start = laneEnds[lane];
            }
            int along = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
            int laneStart = full ? 0 : lane * laneSize;
            if (horizontal) {
                child.layout(start, laneStart, start + along, laneStart + child.getMeasuredHeight());
            } else {
                child.layout(laneStart, start, laneStart + child.getMeasuredWidth(), start + along);
            }
            if (full) {
                for (int l = 0; l < lanes; l++) {
                    laneEnds[l] = start + along;
                }
            } else {
                laneEnds[lane] = start + along;
            }
        }
        contentExtent = 0;
        for (int end : laneEnds) {
            contentExtent = Math.max(contentExtent, end);
        }
        contentExtent += sideMargin;
        if (pendingFirstPosition >= 0 && pendingFirstPosition < getChildCount()) {
            View first = getChildAt(pendingFirstPosition);
            int start = Math.max(0, (horizontal ? first.getLeft() : first.getTop()) - sideMargin);
            scrollTo(horizontal ? start : 0, horizontal ? 0 : start);
        }
        pendingFirstPosition = -1;
        scrollAlong(0);
    }

    public final void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(this, state);
            }
            if (scrollStateListener != null) {
                scrollStateListener.onScrollStateChanged(this, state);
            }
        }
    }

    private int maxScroll() {
        return Math.max(0, contentExtent - (horizontal ? getWidth() : getHeight()));
    }

    /** Moves the content by delta along the lanes, within its ends. */
    private void scrollAlong(int delta) {
        int current = horizontal ? getScrollX() : getScrollY();
        int target = Math.max(0, Math.min(maxScroll(), current + delta));
        if (horizontal) {
            scrollTo(target, 0);
        } else {
            scrollTo(0, target);
        }
        updateFirstVisiblePosition();
        if (target != current && scrollListener != null) {
            scrollListener.onScrolled(this, target - current);
        }
        if (target != current && scrollStateListener != null) {
            scrollStateListener.onScrolled(this, 0, target - current, target);
        }
    }

    private void updateFirstVisiblePosition() {
        int offset = horizontal ? getScrollX() : getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((horizontal ? child.getRight() : child.getBottom()) > offset) {
                firstVisiblePosition = i;
                return;
            }
        }
        firstVisiblePosition = 0;
    }

    private float along(MotionEvent event) {
        return horizontal ? event.getX() : event.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = along(event);
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(along(event) - lastTouch) > touchSlop) {
                    dragging = true;
                    lastTouch = along(event);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = along(event);
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float position = along(event);
                setScrollState(1);
                scrollAlong(Math.round(lastTouch - position));
                lastTouch = position;
                dragging = true;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = Math.round(-(horizontal
                        ? velocityTracker.getXVelocity() : velocityTracker.getYVelocity()));
                int current = horizontal ? getScrollX() : getScrollY();
                scroller.fling(current, 0, velocity, 0, 0, maxScroll(), 0, 0);
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                setScrollState(scroller.isFinished() ? 0 : 2);
                postInvalidateOnAnimation();
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int current = horizontal ? getScrollX() : getScrollY();
            scrollAlong(scroller.getCurrX() - current);
            postInvalidateOnAnimation();
        } else if (scrollState == 2) {
            setScrollState(0);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params != null;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
