// Stand-in for androidx.work.Logger (AndroidX WorkManager, not fetched): the work manager's log,
// which hands on to the Android log.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
