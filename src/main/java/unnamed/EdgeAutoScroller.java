package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/**
 * Scrolls a list while a drag rests near its top or bottom edge: start sets the speed and runs the
 * scroll steps (ActionRunnable kind 10) on the animation frames until stop or the list's end.
 */
public final class EdgeAutoScroller {
    public final ListView listView;
    public final View targetView;
    public final RampScroller scroller = new RampScroller();
    public boolean animating;
    /** The speed curve restarts on the next step. */
    public boolean needsReset;
    /** The list's own touch handling is cancelled on the next step. */
    public boolean needsCancel;

    public EdgeAutoScroller(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    /** Scrolls at up to velocityY pixels per millisecond (negative: up). */
    public void start(float velocityY) {
        scroller.start(AnimationUtils.currentAnimationTimeMillis(), velocityY);
        if (!animating) {
            animating = true;
            needsReset = true;
            needsCancel = true;
            ViewCompatHelper.postOnAnimation(targetView, new ActionRunnable(this, 10));
        }
    }

    public void stop() {
        scroller.stop(AnimationUtils.currentAnimationTimeMillis());
    }

    /** Whether the list can still scroll the way the scroller goes. */
    public boolean shouldAnimate() {
        float velocity = scroller.targetVelocityY;
        return velocity != 0 && listView.canScrollList(velocity > 0 ? 1 : -1);
    }
}
