/*
 * Lazily makes a single Handler on the main looper and posts actions through it, so code on any
 * thread can queue UI work.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs actions on the main (UI) thread. */
public final class UiThread {
    private static Handler handler;

    private UiThread() {
    }

    /**
     * Synchronized so that racing first calls still create only one handler.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable action) {
        getHandler().post(action);
    }

    public static void postDelayed(Runnable action, long delayMillis) {
        getHandler().postDelayed(action, delayMillis);
    }
}
