package unnamed;

import android.view.MotionEvent;

/** Is shown the touch events that pass by, to record them; returns true to consume one. */
public interface TouchListener {
    boolean recordTouch(MotionEvent event);
}
