/*
 * Handles gestures for a ZoomImageController: a double tap animates between the fitted scale and
 * 2.5 times that scale, and flings and scrolls translate the image. Fling and scroll are handled
 * only while the controller's isOutOfBounds() returns true, and return false otherwise so the
 * gesture is not consumed. The zoom and fling animations are run by MultiAnimatorListener and
 * FlingAnimatorListener, which call back into the controller field.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageController controller;

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // The current x scale is read before fitToViewBounds, which lets the fitted scale then be
        // read from baseMatrix for comparison.
        controller.imageMatrix.getValues(ZoomImageController.matrixValues);
        final float startScale = ZoomImageController.matrixValues[0];
        controller.fitToViewBounds();
        controller.baseMatrix.getValues(ZoomImageController.matrixValues);
        float fitScale = ZoomImageController.matrixValues[0];
        float zoomToScale;
        // At or below the fitted scale the tap zooms in, so a fit of 0.8 targets 2.0; above it,
        // the tap returns to the fit.
        if (startScale <= fitScale) {
            //Zoom in
            zoomToScale = fitScale * 2.5f;
        } else {
            //Zoom out
            zoomToScale = fitScale;
        }
        //Lets animate it.
        ValueAnimator zoomTo = ValueAnimator.ofFloat(startScale, zoomToScale);
        // Over 500 ms, type 0 of MultiAnimatorListener scales around the tap position taken from
        // e.
        zoomTo.setDuration(500L);
        zoomTo.addUpdateListener(new MultiAnimatorListener(this, e, 0));
        zoomTo.start();
        return true;
    }


    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Returning false here leaves the fling unconsumed.
        if (!controller.isOutOfBounds()) {
            return false;
        } else {
            // Animate the fling offset with a decelerating curve
            FloatHolder flingX = new FloatHolder();
            FloatHolder flingY = new FloatHolder();
            // Velocities are cut to 0.3, and the listener applies the interpolator again to the
            // value, which ends at 0.5. A DecelerateInterpolator maps 0.5 to 0.75, so a velocityX
            // of 1000 travels 225 in total.
            ValueAnimator accelerateAnimator = ValueAnimator.ofFloat(0.0f, 0.5f);
            accelerateAnimator.setInterpolator(new DecelerateInterpolator());
            accelerateAnimator.setDuration(500L);
            accelerateAnimator.addUpdateListener(new FlingAnimatorListener(this, velocityX * 0.3f,
                    flingX, velocityY * 0.3f, flingY, accelerateAnimator));
            accelerateAnimator.start();
            return true;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // While isOutOfBounds() returns false, the scroll is not consumed.
        if (!controller.isOutOfBounds()) {
            return false;
        } else {
            // Scroll distances are negated for the translation.
            controller.translateBy(-distanceX, -distanceY);
            return true;
        }
    }

    /**
     * The controller is shared with the animation listeners, which reach it through this listener.
     */
    public ZoomGestureListener(ZoomImageController controller) {
        this.controller = controller;
    }
}
