package unnamed;

import android.os.CountDownTimer;
import android.widget.ListView;

/**
 * Scrolls a list while a drag stays near its top or bottom edge: the timer posts one step after
 * another, each moving the list by the direction (1 down, -1 up) times five pixels.
 */
public final class AutoScroller {
    public final ListView listView;
    public final Object timer = new ScrollTimer(this);
    public int direction;

    public AutoScroller(ListView listView) {
        this.listView = listView;
    }

    public final void stop() {
        ((CountDownTimer) this.timer).cancel();
    }
}
