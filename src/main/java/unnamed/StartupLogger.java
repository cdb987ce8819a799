package unnamed;

import android.util.Log;

/** Logs the app's startup tasks as the startup manager runs them: each one's name and time. */
public final class StartupLogger {
    private static final String TAG = "Startup";

    private StartupLogger() {
    }

    public static StartupLogger create() {
        return new StartupLogger();
    }

    public void logTask(Object task, long elapsedMillis) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, task.getClass().getSimpleName() + " took " + elapsedMillis + " ms");
        }
    }
}
