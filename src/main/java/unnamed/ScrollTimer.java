/*
 * Ticks every 50 ms with no practical end until cancelled, posting TaskRunnable(this, 8) to the
 * list on each tick. onFinish does nothing.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.ListView;

public final class ScrollTimer extends CountDownTimer {
    public final AutoScroller scroller;

    public ScrollTimer(AutoScroller autoScroller) {
        super(Long.MAX_VALUE, 50);
        this.scroller = autoScroller;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        this.scroller.listView.post(new TaskRunnable(this, 8));
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }
}
