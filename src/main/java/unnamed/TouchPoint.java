package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;

/** One pointer of a touch event, as a circle at the pointer's position with the time and action of the event. */
public final class TouchPoint {
    /** The smallest radius drawn, for devices that report no touch size. */
    private static final float MIN_RADIUS = 16.0f;

    public final int action;
    public final long eventTime;
    public final float x;
    public final float y;
    public final float radius;

    public TouchPoint(MotionEvent event, int pointerIndex) {
        this.action = event.getActionMasked();
        this.eventTime = event.getEventTime();
        this.x = event.getX(pointerIndex);
        this.y = event.getY(pointerIndex);
        this.radius = Math.max(event.getTouchMajor(pointerIndex) / 2.0f, MIN_RADIUS);
    }

    /** The bounds of the circle, moved by (dx, dy). */
    public Rect getBounds(int dx, int dy) {
        return new Rect((int) Math.floor(x - radius) + dx, (int) Math.floor(y - radius) + dy,
                (int) Math.ceil(x + radius) + dx, (int) Math.ceil(y + radius) + dy);
    }
}
