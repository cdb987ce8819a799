package unnamed;

import android.view.MotionEvent;

/**
 * A part that may take the touches over a list (a fast scroller's thumbs): the list asks each in
 * turn whether it takes a gesture, then hands the rest of that gesture to the one that did.
 */
public interface ListTouchListener {
    /** Whether this part takes the gesture that ev belongs to. */
    boolean onInterceptTouchEvent(MotionEvent ev);

    /** The next event of the gesture this part took. */
    void onTouchEvent(MotionEvent ev);

    /** A child asked the list not to take the touches. */
    void onRequestDisallowIntercept();
}
