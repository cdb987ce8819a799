package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Case 0 of SwitchRunnable, split off: dispatches the start of an insets animation to the view
 * tree and starts its animator.
 */
public final class InsetsStartRunnable implements Runnable {
    private final int caseId;
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                View view = (View) this.first;
                InsetsAnimation controller = (InsetsAnimation) this.second;
                InsetsBounds bounds = (InsetsBounds) this.third;
                // Start is dispatched before the animator starts, because starting it can deliver
                // the first progress frame at once, and views must see start first.
                InsetsAnimationDispatcher.dispatchStart(view, controller, bounds);
                ((ValueAnimator) this.fourth).start();
                return;
        }
    }

    /**
     * Case 0: view, controller, bounds and animator go to the first through fourth slots.
     */
    public InsetsStartRunnable(View view, InsetsAnimation v, InsetsBounds controller, ValueAnimator bounds, final int caseId) {
        this.caseId = caseId;
        this.first = view;
        this.second = v;
        this.third = controller;
        this.fourth = bounds;
    }
}
