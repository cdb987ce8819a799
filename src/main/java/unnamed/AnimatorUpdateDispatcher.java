package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

/**
 * One animator update listener for several jobs, chosen by kind. Kind 5 paints a drawable's fill
 * with the animator's current colour; kind 1 fades a FastScroller's thumb and track with the
 * animator's value (0 to 1).
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    private final int kind;
    private final Object target;

    public AnimatorUpdateDispatcher(GradientDrawable drawable, int kind) {
        this.kind = kind;
        this.target = drawable;
    }

    public AnimatorUpdateDispatcher(ScrollbarFadeTarget scrollbar, int kind) {
        this.kind = kind;
        this.target = scrollbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 1:
                ((ScrollbarFadeTarget) this.target).setScrollbarAlpha(
                        (int) (255 * (Float) animation.getAnimatedValue()));
                return;
            case 5:
            default:
                ((GradientDrawable) this.target).setColor((Integer) animation.getAnimatedValue());
        }
    }
}
