/*
 * Each bar moves through states kept in shown, queued and dismissing. show() attaches the view to
 * targetParent and posts animateIn; the end of that animation calls onShown, which marks the bar
 * shown, tells the callbacks and arms the timeout on the main-thread handler. dismiss(int) runs
 * the reverse animation and ends in dispatchDismiss, which detaches the view and reports the
 * event. The static current ties all bars together.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A bar that shows at the bottom of the screen for a while and then goes away: it slides (or
 * fades) in over the nearest suitable parent of the view it was made for, stays for its duration
 * and tells its callbacks why it was dismissed. One bar shows at a time; a new one dismisses the
 * one showing.
 */
public abstract class TransientBar {
    /**
     * These values are read in onShown. INDEFINITE arms no timeout, SHORT waits 1500 ms, LONG
     * waits 2750 ms and a positive value is taken as milliseconds. duration starts at 0, so a bar
     * never given one acts as LONG, and so does an unlisted negative such as -5.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    /**
     * These codes reach dispatchResult. Inside this class, show() of another bar sends
     * CONSECUTIVE, the timeout sends TIMEOUT and dismiss() sends MANUAL.
     */
    public static final int DISMISS_EVENT_SWIPE = 0;
    public static final int DISMISS_EVENT_ACTION = 1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int DISMISS_EVENT_MANUAL = 3;
    public static final int DISMISS_EVENT_CONSECUTIVE = 4;

    /**
     * This holds the bar that was last shown or queued, across all instances.
     */
    private static TransientBar current;

    public final Context context;
    public final TransientBarView view;
    private final ViewGroup targetParent;
    /** The space that the bar keeps free below itself, and the part of it applied so far. */
    public int requiredBottomInset;
    public int appliedBottomInset;
    public final TimeInterpolator scaleInterpolator = new DecelerateInterpolator();
    public final TimeInterpolator slideInterpolator = new DecelerateInterpolator();
    /**
     * Both values are in milliseconds: the fade mode uses 150 for in and out, the slide mode uses
     * 250.
     */
    public final long fadeDuration = 150;
    public final long slideDuration = 250;
    private final List<Callback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * removeCallbacks only matches this same Runnable object, so the timeout must stay in one
     * field rather than be made anew on each arm.
     */
    private final Runnable timeout = () -> dismiss(DISMISS_EVENT_TIMEOUT);
    private int duration;
    /**
     * The bar starts idle with all three flags false. While animating in, only queued is true;
     * once shown, only shown is true; during the out-animation, queued and dismissing are true.
     */
    private boolean shown;
    private boolean queued;
    private boolean dismissing;

    protected TransientBar(ViewGroup parent, View content) {
        this.targetParent = parent;
        this.context = parent.getContext();
        this.view = new TransientBarView(context);
        view.addView(content);
    }

    /** The parent that a bar for the view shows in: a coordinator, the content frame, or a frame. */
    protected static ViewGroup findSuitableParent(View view) {
        // Walking up the tree, a CoordinatorLayout or the content frame ends the search at once.
        // Every other FrameLayout overwrites fallback, so the outermost one wins: a view in frame
        // A inside frame B under a plain root yields B, and a tree with no frame yields null.
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    /**
     * The value is only read when onShown runs, so a change before the in-animation ends still
     * takes effect; a later change does not move the armed timeout.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public TransientBar addCallback(Callback callback) {
        // Null is skipped, but the same callback added twice is told twice.
        if (callback != null) {
            callbacks.add(callback);
        }
        return this;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isShownOrQueued() {
        return shown || queued;
    }

    public void show() {
        // queued is also true during the out-animation, so show() while a bar is leaving does
        // nothing.
        if (shown || queued) {
            return;
        }
        if (current != null && current != this) {
            current.dismiss(DISMISS_EVENT_CONSECUTIVE);
        }
        current = this;
        queued = true;
        // dispatchDismiss detaches the view, so a bar that is shown again is re-added here.
        if (view.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            targetParent.addView(view, params);
        }
        // The view is made INVISIBLE rather than GONE, so it is still measured and laid out while
        // unseen, giving slideDistance a height to read.
        view.setVisibility(View.INVISIBLE);
        view.post(this::animateIn);
    }

    private void animateIn() {
        // A dismiss before this posted task runs clears queued, so nothing is animated.
        if (!queued) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        Animator animator;
        if (view.animationMode == 1) {
            ValueAnimator scale = ValueAnimator.ofFloat(0.8f, 1.0f);
            scale.setInterpolator(scaleInterpolator);
            scale.addUpdateListener(a -> {
                float value = (Float) a.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            });
            AnimatorSet set = new AnimatorSet();
            set.playTogether(createAlphaAnimator(0.0f, 1.0f), scale);
            set.setDuration(fadeDuration);
            animator = set;
        } else {
            // The view starts one slide distance below its place, for example height 120 plus
            // bottomMargin 16 gives translationY 136, and moves up to 0.
            int distance = slideDistance();
            view.setTranslationY(distance);
            ValueAnimator slide = ValueAnimator.ofFloat(distance, 0);
            slide.setInterpolator(slideInterpolator);
            slide.setDuration(slideDuration);
            slide.addUpdateListener(a -> view.setTranslationY((Float) a.getAnimatedValue()));
            animator = slide;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onShown();
            }
        });
        animator.start();
    }

    void onShown() {
        // A dismiss during the in-animation already cleared queued, so the late end of that
        // animation is ignored.
        if (!queued) {
            return;
        }
        queued = false;
        shown = true;
        // The loop goes over a copy, so a callback that adds another callback does not break the
        // iteration.
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onShown(this);
        }
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(timeout, duration > 0 ? duration
                    : duration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    public ValueAnimator createAlphaAnimator(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(a -> view.setAlpha((Float) a.getAnimatedValue()));
        return animator;
    }

    /** How far the bar slides: its height and the margin below it. */
    public int slideDistance() {
        // Before layout the height is 0, which makes the slide zero in length.
        int height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            height += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
        }
        return height;
    }

    public void dismiss() {
        dismiss(DISMISS_EVENT_MANUAL);
    }

    public void dismiss(int event) {
        if ((!shown && !queued) || dismissing) {
            return;
        }
        handler.removeCallbacks(timeout);
        // A bar that is still coming in, or whose view is not on screen, skips the out-animation
        // and is dispatched at once.
        if (!shown || !view.isShown()) {
            dispatchDismiss(event);
            return;
        }
        Animator animator = view.animationMode == 1 ? createAlphaAnimator(1.0f, 0.0f)
                : ValueAnimator.ofFloat(0, slideDistance());
        if (view.animationMode != 1) {
            ((ValueAnimator) animator).addUpdateListener(
                    a -> view.setTranslationY((Float) a.getAnimatedValue()));
            animator.setInterpolator(slideInterpolator);
            animator.setDuration(slideDuration);
        } else {
            animator.setDuration(fadeDuration);
        }
        // Setting these flags makes later show() and dismiss() calls no-ops until dispatchDismiss
        // runs.
        shown = false;
        queued = true;
        dismissing = true;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchDismiss(event);
            }
        });
        animator.start();
    }

    /** Takes the bar off the screen and tells the callbacks, last added first. */
    public void dispatchDismiss(int event) {
        handler.removeCallbacks(timeout);
        shown = false;
        queued = false;
        dismissing = false;
        // Only this bar's own entry is cleared, so a newer bar that replaced it stays current.
        if (current == this) {
            current = null;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            callbacks.get(i).dispatchResult(this, event);
        }
    }

    /** Told when a bar has shown and when it has been dismissed, with the reason. */
    public abstract static class Callback {
        /**
         * Both methods do nothing unless a subclass overrides them.
         */
        public void onShown(Object bar) {
        }

        public void dispatchResult(Object bar, int event) {
        }
    }
}
