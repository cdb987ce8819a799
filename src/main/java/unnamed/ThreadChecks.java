package unnamed;

import android.os.Looper;

/** Checks that code which touches views or main-thread state runs on the main thread. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
