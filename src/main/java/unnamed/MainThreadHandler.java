package unnamed;

import android.os.Handler;

/** The handler of the main thread, shared. */
public final class MainThreadHandler {

    private MainThreadHandler() {
    }

    public static Handler get() {
        return ActivityUtil.getMainHandler();
    }
}
