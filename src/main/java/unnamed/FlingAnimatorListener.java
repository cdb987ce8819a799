/*
 * Drives a fling started by ZoomGestureListener, turning each animation frame into an incremental
 * translation of its controller. The two FloatHolders keep the distance already applied, so every
 * frame moves only the difference. The listener detaches itself and cancels the animation once the
 * controller's isOutOfBounds() returns false.
 */
package unnamed;

import android.animation.ValueAnimator;

final class FlingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ZoomGestureListener detector;
    final float velocityX;
    final FloatHolder offsetX;
    final float velocityY;
    final FloatHolder offsetY;
    final ValueAnimator animator;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is passed once more through the animator's own interpolator to get
        // this frame's progress.
        float progress = animation.getInterpolator().getInterpolation(((java.lang.Float) animation.getAnimatedValue()).floatValue());
        if (detector.controller.isOutOfBounds()) {
            // For example, with velocityX 300, progress 0.2 then 0.3 gives moves of 60 and then
            // 30, because offsetX already holds 60.
            float translateX = (velocityX * progress) - offsetX.value;
            float translateY = (velocityY * progress) - offsetY.value;
            detector.controller.translateBy(translateX, translateY);
            offsetX.value = velocityX * progress;
            offsetY.value = velocityY * progress;
            return;
        }
        // Removing the listener before cancelling stops any further updates from reaching the
        // controller.
        animator.removeUpdateListener(this);
        animation.cancel();
    }

    public FlingAnimatorListener(ZoomGestureListener detector, float velocityX, FloatHolder offsetX, float velocityY,
                                 FloatHolder offsetY, ValueAnimator animator) {
        this.detector = detector;
        this.velocityX = velocityX;
        this.offsetX = offsetX;
        this.velocityY = velocityY;
        this.offsetY = offsetY;
        this.animator = animator;
    }
}
