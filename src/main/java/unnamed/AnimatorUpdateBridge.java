package unnamed;

import android.animation.ValueAnimator;

/** Hands each frame of a view animator to the callback given to StringResolver.animateWithCallback. */
public final class AnimatorUpdateBridge implements ValueAnimator.AnimatorUpdateListener {
    private final ObjectDelegate callback;

    /** kind is 0, the only kind that StringResolver makes. */
    public AnimatorUpdateBridge(ObjectDelegate callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        callback.onAnimationUpdate(animation);
    }
}
