// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (not fetched): a framework
// FrameLayout around one scrolling child. Pulling down while the child is at its top, past a
// threshold, shows a spinner and tells the listener to refresh; setRefreshing(false) hides it.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Unlike the library's class, this stub is a FrameLayout with a plain indeterminate ProgressBar
 * for a spinner, not a ViewGroup with a circular arrow. It also takes no nested scrolls, so a pull
 * starts only through the touch interception below.
 */
public class SwipeRefreshLayout extends FrameLayout {
    /** Told when the user pulls to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final float TRIGGER_DP = 64;

    /** Asked whether the content can still scroll up, in place of the layout's own check. */
    public interface OnChildScrollUpCallback {
        boolean canChildScrollUp(SwipeRefreshLayout parent, View child);
    }

    private OnChildScrollUpCallback childScrollUpCallback;
    private final ProgressBar spinner;
    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setTranslationY(0);
        spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        spinner.bringToFront();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setOnChildScrollUpCallback(OnChildScrollUpCallback callback) {
        this.childScrollUpCallback = callback;
    }

    /** Whether the content can still scroll up, so that a pull belongs to it. */
    private boolean canChildScrollUp() {
        if (childScrollUpCallback != null) {
            View content = null;
            for (int i = 0; i < getChildCount() && content == null; i++) {
                if (getChildAt(i) != spinner) {
                    content = getChildAt(i);
                }
            }
            return childScrollUpCallback.canChildScrollUp(this, content);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner) {
                return child.canScrollVertically(-1);
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            // The library follows the active pointer through ACTION_POINTER_DOWN and
            // ACTION_POINTER_UP; this stub ignores extra pointers and reads only the first
            // pointer's Y.
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        float pulled = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulled > touchSlop) {
                    dragging = true;
                    spinner.setVisibility(View.VISIBLE);
                    spinner.bringToFront();
                    spinner.setTranslationY(Math.min(pulled, triggerDistance) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean trigger = dragging && pulled > triggerDistance;
                dragging = false;
                setRefreshing(trigger);
                if (trigger && listener != null) {
                    listener.onRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setRefreshing(false);
                return true;
            default:
                return true;
        }
    }
}
