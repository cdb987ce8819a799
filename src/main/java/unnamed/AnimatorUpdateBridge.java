package unnamed;

import android.animation.ValueAnimator;

/** Hands each frame of a view animator to the callback given to StringResolver.animateWithCallback. */
public final class AnimatorUpdateBridge implements ValueAnimator.AnimatorUpdateListener {
    private final ObjectDelegate callback;
    private final int kind;

    public AnimatorUpdateBridge(ObjectDelegate callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        callback.onAnimationUpdate(animation);
    }
}
