// Stand-in for androidx.viewpager.widget.ViewPager (not fetched): a framework ViewGroup that lays
// its adapter's pages side by side, one page wide each, keeps the pages near the current one
// made, scrolls to the current page, and follows horizontal drags and flings from page to page.
package androidx.viewpager.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows an adapter's pages side by side and scrolls between them. populate keeps the pages within
 * offscreenLimit of mCurItem, keyed by position in items, and onLayout places each one at its
 * position times the page width. setCurrentItem, drags and flings all settle the scroll onto a
 * page, and the listeners hear the scroll offsets, state changes and selections.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Told when the pages scroll and when a page is selected. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /** An OnPageChangeListener that does nothing; override what is needed. */
    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /** The current page, as the callers read it. */
    public int mCurItem;

    private final SparseArray<Object> items = new SparseArray<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private final int touchSlop;
    private final int minFlingVelocity;
    private PagerAdapter adapter;
    private OnPageChangeListener onPageChangeListener;
    private int offscreenLimit = 1;
    private int scrollState = SCROLL_STATE_IDLE;
    private ValueAnimator animator;
    private VelocityTracker velocityTracker;
    private float downX;
    private float lastX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter.startUpdate(this);
            for (int i = 0; i < items.size(); i++) {
                adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
            }
            adapter.finishUpdate(this);
            items.clear();
        }
        adapter = newAdapter;
        mCurItem = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != mCurItem;
        mCurItem = item;
        populate();
        int target = item * pageWidth();
        if (smoothScroll && getWidth() > 0 && getScrollX() != target) {
            settleTo(target);
        } else {
            if (animator != null) {
                animator.cancel();
            }
            scrollTo(target, 0);
            setScrollState(SCROLL_STATE_IDLE);
        }
        if (changed) {
            for (OnPageChangeListener listener : allListeners()) {
                listener.onPageSelected(item);
            }
        }
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = Math.max(1, limit);
        populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    private List<OnPageChangeListener> allListeners() {
        List<OnPageChangeListener> all = new ArrayList<>(listeners);
        if (onPageChangeListener != null) {
            all.add(onPageChangeListener);
        }
        return all;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /** Makes the pages within the offscreen limit of the current one and drops the others. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int first = Math.max(0, mCurItem - offscreenLimit);
        int last = Math.min(count - 1, mCurItem + offscreenLimit);
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            int position = items.keyAt(i);
            if (position < first || position > last) {
                adapter.destroyItem(this, position, items.valueAt(i));
                items.removeAt(i);
            }
        }
        for (int position = first; position <= last; position++) {
            if (items.get(position) == null) {
                items.put(position, adapter.instantiateItem(this, position));
            }
        }
        Object primary = items.get(mCurItem);
        if (primary != null) {
            adapter.setPrimaryItem(this, mCurItem, primary);
        }
        adapter.finishUpdate(this);
        requestLayout();
    }

    private void dataSetChanged() {
        SparseArray<Object> moved = new SparseArray<>();
        adapter.startUpdate(this);
        for (int i = 0; i < items.size(); i++) {
            Object object = items.valueAt(i);
            int position = adapter.getItemPosition(object);
            if (position == PagerAdapter.POSITION_NONE) {
                adapter.destroyItem(this, items.keyAt(i), object);
            } else {
                moved.put(position == PagerAdapter.POSITION_UNCHANGED ? items.keyAt(i) : position,
                        object);
            }
        }
        adapter.finishUpdate(this);
        items.clear();
        for (int i = 0; i < moved.size(); i++) {
            items.put(moved.keyAt(i), moved.valueAt(i));
        }
        int count = adapter.getCount();
        // mCurItem is only clamped, and no onPageSelected is sent. ViewPager instead follows the
        // current page to the position that getItemPosition gives it.
        mCurItem = Math.max(0, Math.min(mCurItem, count - 1));
        populate();
        scrollTo(mCurItem * pageWidth(), 0);
    }

    /** The position of the page that the child shows, or -1. */
    private int positionOf(View child) {
        for (int i = 0; i < items.size(); i++) {
            if (adapter.isViewFromObject(child, items.valueAt(i))) {
                return items.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
        int childHeightSpec =
                MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = adapter == null ? -1 : positionOf(child);
            if (position < 0 || child.getVisibility() == GONE) {
                continue;
            }
            // Every page is one full page wide with no gap, since this stub has no page margin or
            // PagerAdapter.getPageWidth.
            int left = getPaddingLeft() + position * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        if (changed && (animator == null || !animator.isRunning())) {
            scrollTo(mCurItem * width, 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = pageWidth();
        if (width <= 0) {
            return;
        }
        int position = l / width;
        int offsetPixels = l - position * width;
        for (OnPageChangeListener listener : allListeners()) {
            listener.onPageScrolled(position, offsetPixels / (float) width, offsetPixels);
        }
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            for (OnPageChangeListener listener : allListeners()) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    private void settleTo(int targetX) {
        if (animator != null) {
            animator.cancel();
        }
        setScrollState(SCROLL_STATE_SETTLING);
        animator = ValueAnimator.ofInt(getScrollX(), targetX);
        // Settling always takes a fixed 250 ms, while ViewPager derives the duration from the
        // distance and velocity.
        animator.setDuration(250);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setScrollState(SCROLL_STATE_IDLE);
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Any horizontal drag past the slop is taken without asking the children whether
                // they can scroll it, while ViewPager leaves such drags to a child that can.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    int max = (adapter.getCount() - 1) * pageWidth();
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    // Drags stop hard at the first and last page, without the edge glow that
                    // ViewPager shows.
                    scrollTo(Math.max(0, Math.min(x, max)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    dragging = false;
                    int width = Math.max(1, pageWidth());
                    int target = Math.round(getScrollX() / (float) width);
                    // A fling moves one page from mCurItem with no minimum distance. ViewPager
                    // also needs a minimum fling distance and counts from the page under the
                    // scroll.
                    if (Math.abs(velocity) > minFlingVelocity) {
                        target = velocity < 0 ? mCurItem + 1 : mCurItem - 1;
                    }
                    setCurrentItem(target, true);
                }
                return true;
            default:
                return true;
        }
    }
}
