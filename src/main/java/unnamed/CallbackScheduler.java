package unnamed;

import android.os.Handler;

/** Posts callbacks on its handler's thread; a posted callback can be taken back before it runs. */
public final class CallbackScheduler {
    public final Handler handler;

    public CallbackScheduler(Handler handler) {
        this.handler = handler;
    }
}
