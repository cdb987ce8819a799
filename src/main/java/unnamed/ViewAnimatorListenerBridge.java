package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Hands a view animator's events to the listener given to StringResolver.setListener2, with the
 * animated view: the end to onPrepare, a cancel to onStart, the start to onEnd (the order that
 * AnimatorEndListener, its only implementation with work, relies on).
 */
public final class ViewAnimatorListenerBridge implements Animator.AnimatorListener {
    private final InsetsAnimationCallback listener;
    private final View view;

    public ViewAnimatorListenerBridge(InsetsAnimationCallback listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onEnd();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onPrepare(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        listener.onStart(view);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
