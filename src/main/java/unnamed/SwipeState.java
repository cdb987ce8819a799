package unnamed;

import android.view.View;

/** The swipe of the rows of a people list: the listener that swipes a row, and whether presses are off while it does. */
public final class SwipeState {
    /** The distance, in pixels, that a touch moves before it counts as a swipe. */
    public static int swipeSlop;

    /** Whether the list's rows are bound with this swipe state on (CircleMembersFragment sets it before its adapter). */
    public boolean enabled;
    public boolean pressDisabled;
    public View.OnTouchListener touchListener;
}
