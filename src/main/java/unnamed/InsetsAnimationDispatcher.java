package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells the views of a tree about an insets animation: each view that has an
 * {@link InsetsAnimationHandler} hears it prepare, start, progress and end, in the view tree's
 * order, parents before children.
 */
public final class InsetsAnimationDispatcher {
    /** Insets that grow (the keyboard showing) ease in fast and settle. */
    public static final Interpolator showInterpolator = new DecelerateInterpolator();
    /** Insets that shrink (the keyboard hiding) start slowly and speed up. */
    public static final Interpolator hideInterpolator = new AccelerateInterpolator();
    public static final Interpolator defaultInterpolator = new AccelerateDecelerateInterpolator();

    private static final Map<View, InsetsAnimationHandler> handlers = new WeakHashMap<>();

    private InsetsAnimationDispatcher() {
    }

    /**
     * Gives the view a handler of its insets animations, or takes it away (null): the view's
     * insets then go through an {@link InsetsApplyListener}, which animates their changes.
     */
    public static void setHandler(View view, InsetsAnimationHandler handler) {
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(view);
            } else {
                handlers.put(view, handler);
            }
        }
        view.setOnApplyWindowInsetsListener(handler == null ? null : new InsetsApplyListener(view, handler));
    }

    public static InsetsAnimationHandler getHandler(View view) {
        synchronized (handlers) {
            return handlers.get(view);
        }
    }

    /** Lets the view apply the insets itself, as it would without a listener. */
    public static WindowInsets forwardInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    /**
     * Records the insets the animation starts from with each handler; with stopDispatch the
     * handlers are not asked to prepare.
     */
    public static void dispatchPrepare(View view, InsetsAnimation animation, WindowInsets insets, boolean stopDispatch) {
        InsetsAnimationHandler handler = getHandler(view);
        if (handler != null) {
            handler.lastInsets = insets;
            if (!stopDispatch) {
                handler.onPrepare();
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public static void dispatchStart(View view, InsetsAnimation animation, InsetsBounds bounds) {
        InsetsAnimationHandler handler = getHandler(view);
        if (handler != null) {
            handler.onStart();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsSnapshot insets, List<InsetsAnimation> runningAnimations) {
        InsetsAnimationHandler handler = getHandler(view);
        if (handler != null) {
            handler.onProgress(runningAnimations);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void dispatchEnd(View view, InsetsAnimation animation) {
        InsetsAnimationHandler handler = getHandler(view);
        if (handler != null) {
            handler.onEnd();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animation);
            }
        }
    }
}
