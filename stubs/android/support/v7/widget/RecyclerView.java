// Stand-in for android.support.v7.widget.RecyclerView (Android support library, not fetched): a
// framework ViewGroup that makes a view holder for each item of its adapter (reusing the holders
// of the last pass by view type), binds it, and lets its layout manager measure and place the
// item views (LinearLayoutManager: one after the other; StaggeredGridLayoutManager: in the
// shortest of its spans), each inset by the item decorations. It scrolls by drags and flings
// within its content and tells its scroll listeners. Every change that the adapter notifies binds
// the items again. The app's callers read the support list's fields (mAdapter, mLayout, mState)
// and set its recycler listener as the field mRecyclerListener.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.OverScroller;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import unnamed.AccessibilityNodeInfoCompat;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** The adapter. */
    public Adapter mAdapter;
    /** The layout manager. */
    public LayoutManager mLayout;
    /** The recycler listener, told of each holder whose view is taken for another item. */
    public RecyclerListener mRecyclerListener;
    private ItemAnimator itemAnimator;

    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    /** The state, as the callers read it. */
    public final State mState = state;
    private final Rect insets = new Rect();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            bindItems();
        }
    };
    private int scrollState = SCROLL_STATE_IDLE;
    private int pendingScrollPosition = NO_POSITION;
    private VelocityTracker velocityTracker;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    // ----- adapter, layout manager, decorations and listeners -----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(observer);
            for (ViewHolder holder : holders) {
                mAdapter.onViewRecycled(holder);
            }
        }
        mAdapter = adapter;
        removeAllViews();
        holders.clear();
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        bindItems();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** Whether adapter changes leave the view's own size as it is; a layout hint only. */
    private boolean hasFixedSize;

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.recyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
        invalidate();
    }

    /** Lays the items out again, for decorations whose offsets have changed. */
    public void invalidateItemDecorations() {
        requestLayout();
        invalidate();
    }

    /** Gives this list the delegate that describes it to accessibility services. */
    public void setAccessibilityDelegateCompat(RecyclerViewAccessibilityDelegate delegate) {
        setAccessibilityDelegate(delegate);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    // ----- items -----

    /** Makes (or reuses) and binds a holder for every item, in adapter order. */
    private void bindItems() {
        SparseArray<ArrayDeque<ViewHolder>> pool = new SparseArray<>();
        for (ViewHolder holder : holders) {
            ArrayDeque<ViewHolder> free = pool.get(holder.itemViewType);
            if (free == null) {
                free = new ArrayDeque<>();
                pool.put(holder.itemViewType, free);
            }
            free.add(holder);
            mAdapter.onViewRecycled(holder);
        }
        removeAllViews();
        holders.clear();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        state.itemCount = count;
        for (int position = 0; position < count; position++) {
            int type = mAdapter.getItemViewType(position);
            ArrayDeque<ViewHolder> free = pool.get(type);
            ViewHolder holder = free == null || free.isEmpty() ? null : free.poll();
            if (holder != null && mRecyclerListener != null) {
                mRecyclerListener.onViewRecycled(holder);
            }
            if (holder == null) {
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
            }
            holder.position = position;
            mAdapter.onBindViewHolder(holder, position);
            holders.add(holder);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            addView(holder.itemView, params == null ? generateDefaultLayoutParams()
                    : checkLayoutParams(params) ? params : generateLayoutParams(params));
            ((LayoutParams) holder.itemView.getLayoutParams()).holder = holder;
        }
        requestLayout();
        invalidate();
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Always false here, as an adapter change binds the items at once (the observer's onChanged).
     */
    public boolean hasPendingAdapterUpdates() {
        return false;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** The space that the decorations leave around a child view. */
    void getItemInsets(View child, Rect outInsets) {
        outInsets.setEmpty();
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, state);
            outInsets.left += one.left;
            outInsets.top += one.top;
            outInsets.right += one.right;
            outInsets.bottom += one.bottom;
        }
    }

    // ----- measure, layout, draw -----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int extent = mLayout.measureItems(MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : width - getPaddingLeft() - getPaddingRight(),
                MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : height - getPaddingTop() - getPaddingBottom());
        boolean vertical = mLayout.isVertical();
        int contentWidth = vertical ? width : extent + getPaddingLeft() + getPaddingRight();
        int contentHeight = vertical ? extent + getPaddingTop() + getPaddingBottom() : height;
        setMeasuredDimension(sizeFor(widthSpec, contentWidth), sizeFor(heightSpec, contentHeight));
    }

    private static int sizeFor(int spec, int content) {
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return MeasureSpec.getSize(spec);
            case MeasureSpec.AT_MOST:
                return Math.min(content, MeasureSpec.getSize(spec));
            default:
                return content;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) {
            mLayout.layoutItems(r - l - getPaddingLeft() - getPaddingRight(),
                    b - t - getPaddingTop() - getPaddingBottom());
        }
        if (pendingScrollPosition != NO_POSITION) {
            int position = pendingScrollPosition;
            pendingScrollPosition = NO_POSITION;
            scrollToPosition(position);
        } else {
            scrollTo(getScrollX(), getScrollY());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p)
                : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ----- scrolling -----

    private int contentExtent() {
        return mLayout == null ? 0 : mLayout.extent;
    }

    private int maxScrollX() {
        return mLayout == null || mLayout.isVertical() ? 0 : Math.max(0,
                contentExtent() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxScrollY() {
        return mLayout == null || !mLayout.isVertical() ? 0 : Math.max(0,
                contentExtent() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, maxScrollX())),
                Math.max(0, Math.min(y, maxScrollY())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    private void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
    }

    /** Scrolls so that the item at the position starts the visible area. */
    public void scrollToPosition(int position) {
        if (mLayout == null || isLayoutRequested() || position >= getChildCount()) {
            pendingScrollPosition = position;
            requestLayout();
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            View view = holder.itemView;
            if (mLayout.isVertical()) {
                scrollTo(0, view.getTop() - getPaddingTop());
            } else {
                scrollTo(view.getLeft() - getPaddingLeft(), 0);
            }
        }
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.smoothScrollToPosition(this, position);
        }
    }

    public void smoothScrollBy(int dx, int dy) {
        scroller.startScroll(getScrollX(), getScrollY(), dx, dy);
        setScrollState(SCROLL_STATE_SETTLING);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout != null && mLayout.isVertical() ? contentExtent()
                : super.computeVerticalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout != null && !mLayout.isVertical() ? contentExtent()
                : super.computeHorizontalScrollRange();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScrollY();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? getScrollX() > 0 : getScrollX() < maxScrollX();
    }

    /** Parts that may take the touches over the list (a fast scroller's thumbs), asked in order. */
    public final ArrayList<unnamed.ListTouchListener> mOnItemTouchListeners = new ArrayList<>();
    /** The part of mOnItemTouchListeners that took the current gesture, or null. */
    public unnamed.ListTouchListener mInterceptingOnItemTouchListener;

    /** Hands the event to the part that took the gesture, or lets the parts claim it; true once one did. */
    private boolean dispatchToListTouchListeners(MotionEvent ev) {
        if (mInterceptingOnItemTouchListener != null) {
            mInterceptingOnItemTouchListener.onTouchEvent(ev);
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = null;
            }
            return true;
        }
        for (unnamed.ListTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(ev)) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (disallow) {
            for (unnamed.ListTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
                listener.onRequestDisallowIntercept();
            }
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    /** The visible length along each direction, as the list's scrollbars measure it. */
    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dispatchToListTouchListeners(ev)) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moved = mLayout != null && mLayout.isVertical()
                        ? Math.abs(ev.getY() - downY) : Math.abs(ev.getX() - downX);
                if (moved > touchSlop) {
                    startDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        lastX = ev.getX();
        lastY = ev.getY();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dispatchToListTouchListeners(ev)) {
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.max(Math.abs(ev.getX() - downX),
                        Math.abs(ev.getY() - downY)) > touchSlop) {
                    startDrag(ev);
                }
                if (dragging) {
                    if (mLayout.isVertical()) {
                        scrollTo(0, (int) (getScrollY() + lastY - ev.getY()));
                    } else {
                        scrollTo((int) (getScrollX() + lastX - ev.getX()), 0);
                    }
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = mLayout.isVertical()
                        ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity();
                endTouch();
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(getScrollX(), getScrollY(),
                            mLayout.isVertical() ? 0 : (int) -velocity,
                            mLayout.isVertical() ? (int) -velocity : 0,
                            0, maxScrollX(), 0, maxScrollY());
                    setScrollState(SCROLL_STATE_SETTLING);
                    postInvalidateOnAnimation();
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    private void endTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // ----- nested types -----

    /** Makes and binds the views of a list's items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        /** Told when the list puts a bound holder's view back in its pool for reuse. */
        public void onViewRecycled(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }

    /** Told when an adapter's data changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    /** The view of one item, with its position. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        /** This stand-in binds every change at once, so a holder is never left invalid, removed or ignored. */
        public final boolean isInvalid() {
            return false;
        }

        public final boolean isRemoved() {
            return false;
        }

        public final boolean shouldIgnore() {
            return false;
        }
    }

    /** Measures and places the item views of a RecyclerView. */
    /** Scrolls a list smoothly until the item at targetPosition is in view. */
    public abstract static class SmoothScroller {
        public int targetPosition = -1;

        protected abstract void start(RecyclerView recyclerView, LayoutManager layoutManager);
    }

    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
        /** The length of the laid out content along the scrolling direction. */
        int extent;

        abstract boolean isVertical();

        /** Measures the item views; returns the content length along the scrolling direction. */
        abstract int measureItems(int width, int height);

        /** Places the item views inside the padding, the content being width by height. */
        abstract void layoutItems(int width, int height);

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        /** The adapter position of an item view of a RecyclerView; -1 for any other view. */
        public static int getPosition(View child) {
            return child.getParent() instanceof RecyclerView
                    ? ((RecyclerView) child.getParent()).getChildAdapterPosition(child) : -1;
        }

        /** A child's measured height with the space that the decorations add above and below it. */
        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = new Rect();
            if (recyclerView != null) {
                recyclerView.getItemInsets(child, insets);
            }
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.mAdapter == null
                    ? 0 : recyclerView.mAdapter.getItemCount();
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = recyclerView == null
                    ? null : recyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }

        /** Starts the scroller on this list. */
        public void startSmoothScroll(SmoothScroller scroller) {
            if (recyclerView != null) {
                scroller.start(recyclerView, this);
            }
        }

        /** Scrolls the list smoothly until the item at the position starts the visible area. */
        public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
            View view = findViewByPosition(position);
            if (view != null) {
                if (isVertical()) {
                    recyclerView.smoothScrollBy(0, view.getTop() - recyclerView.getPaddingTop()
                            - recyclerView.getScrollY());
                } else {
                    recyclerView.smoothScrollBy(view.getLeft() - recyclerView.getPaddingLeft()
                            - recyclerView.getScrollX(), 0);
                }
            }
        }

        /** Tells accessibility whether the list scrolls, and how many items it has. */
        public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
            if (recyclerView != null) {
                event.setScrollable(canScroll(-1) || canScroll(1));
                event.setItemCount(getItemCount());
            }
        }

        /** Describes the list as scrollable, with the scroll actions it can take now. */
        public void onInitializeAccessibilityNodeInfo(Adapter adapter, State state,
                AccessibilityNodeInfoCompat info) {
            if (recyclerView == null) {
                return;
            }
            info.info.setClassName(RecyclerView.class.getName());
            info.info.setScrollable(canScroll(-1) || canScroll(1));
            if (canScroll(-1)) {
                info.info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
            if (canScroll(1)) {
                info.info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
        }

        /** Tells accessibility the item's place in the list. */
        public void onInitializeAccessibilityNodeInfoForItem(View item,
                AccessibilityNodeInfoCompat info) {
            if (recyclerView == null) {
                return;
            }
            int position = Math.max(0, recyclerView.getChildAdapterPosition(item));
            boolean vertical = isVertical();
            info.info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    vertical ? position : 0, 1, vertical ? 0 : position, 1, false));
        }

        /** Scrolls a page forward or backward. */
        public boolean performAccessibilityAction(int action, Bundle args) {
            if (recyclerView == null) {
                return false;
            }
            int direction = action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD ? 1
                    : action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD ? -1 : 0;
            if (direction == 0 || !canScroll(direction)) {
                return false;
            }
            if (isVertical()) {
                recyclerView.smoothScrollBy(0, direction * (recyclerView.getHeight()
                        - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom()));
            } else {
                recyclerView.smoothScrollBy(direction * (recyclerView.getWidth()
                        - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()), 0);
            }
            return true;
        }

        private boolean canScroll(int direction) {
            return isVertical() ? recyclerView.canScrollVertically(direction)
                    : recyclerView.canScrollHorizontally(direction);
        }

        /** Measures a child, filling the given width (vertical) or height (horizontal). */
        void measureChild(View child, int across, boolean vertical, Rect insets) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int acrossSize = Math.max(0, across - (vertical ? insets.left + insets.right
                    : insets.top + insets.bottom));
            int acrossLp = vertical ? lp.width : lp.height;
            int alongLp = vertical ? lp.height : lp.width;
            int acrossSpec = acrossLp >= 0
                    ? MeasureSpec.makeMeasureSpec(acrossLp, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(acrossSize, acrossLp == LayoutParams.MATCH_PARENT
                            ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            int alongSpec = alongLp >= 0
                    ? MeasureSpec.makeMeasureSpec(alongLp, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (vertical) {
                child.measure(acrossSpec, alongSpec);
            } else {
                child.measure(alongSpec, acrossSpec);
            }
        }
    }

    /** What the layout knows of the list as a whole. */
    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    /** Leaves room around item views, and draws under or over them. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            onDrawOver(c, parent);
        }

        /** The older form, which the three-argument one calls. */
        public void onDrawOver(Canvas c, RecyclerView parent) {
        }
    }

    /** This stand-in binds changes at once; the animator is kept, not run. */
    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    /** Told when a holder's view is taken for another item. */
    public interface RecyclerListener {
        void onViewRecycled(ViewHolder holder);
    }

    /** Animates the changes of the items; a list's animator is only kept by this stand-in. */
    public abstract static class ItemAnimator {
        /** How long an added item takes to fade in, in milliseconds. */
        public long mAddDuration = 120;
    }

    /** Told when a list scrolls. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Gives a layout the view of an item: the bound one, or a new holder's view bound to it. */
    public final class Recycler {
        public View getViewForPosition(int position) {
            ViewHolder holder = findViewHolderForAdapterPosition(position);
            if (holder == null) {
                int type = mAdapter.getItemViewType(position);
                holder = mAdapter.onCreateViewHolder(RecyclerView.this, type);
                holder.itemViewType = type;
                holder.position = position;
                mAdapter.onBindViewHolder(holder, position);
            }
            return holder.itemView;
        }
    }

    /** The layout parameters of an item view. */
    public static class LayoutParams extends MarginLayoutParams {
        /** The holder of the item view, once the list has bound it. */
        ViewHolder holder;

        /** Whether the item was removed from the adapter (never, in this stand-in). */
        public boolean isRemoved() {
            return holder != null && holder.isRemoved();
        }

        /** The adapter position of the item, or NO_POSITION before it is bound. */
        public int getPosition() {
            return holder == null ? NO_POSITION : holder.position;
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
