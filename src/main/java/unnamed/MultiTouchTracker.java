package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows up to two pointers of the gestures on a ParameterOverlayView and tells its listeners of
 * each step.
 */
public final class MultiTouchTracker {
    public static final int DOWN = 2;
    public static final int MOVE = 3;
    public static final int UP = 4;
    public static final int PINCH_START = 5;
    public static final int PINCH_MOVE = 6;
    public static final int PINCH_END = 7;

    public final List<OverlayHandler> listeners = new ArrayList<OverlayHandler>();
    /** Set once a two-pointer gesture has ended while a pointer is still down. */
    public boolean waitingForRelease;
    public int activePointers;
    public final int[] pointerIds = new int[2];
    public final PointF[] points = {new PointF(), new PointF()};

    public void setPointer(int slot, int pointerId, float x, float y) {
        pointerIds[slot] = pointerId;
        points[slot].set(x, y);
    }

    public void notifyListeners(int type, float first, float second) {
        for (OverlayHandler listener : listeners) {
            listener.onGesture(type, first, second);
        }
    }

    /** The angle of the line from first to second, in degrees. */
    public static float angle(PointF first, PointF second) {
        return (float) Math.toDegrees(Math.atan2(second.y - first.y, second.x - first.x));
    }
}
