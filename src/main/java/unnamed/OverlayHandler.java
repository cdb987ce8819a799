package unnamed;

import android.graphics.Canvas;

/**
 * A handle or indicator that a ParameterOverlayView draws over its target view and that follows the
 * gestures made on the overlay (see MultiTouchTracker for the gesture types).
 */
public interface OverlayHandler {
    void draw(Canvas canvas);

    /**
     * A gesture step: for a one-pointer gesture (DOWN, MOVE, UP) the pointer's position; for a
     * two-pointer one (PINCH_START, PINCH_MOVE) the distance between the pointers and their angle.
     */
    void onGesture(int type, float first, float second);
}
