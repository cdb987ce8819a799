package unnamed;

import android.util.Log;

/**
 * The log of the background-work trackers (network and storage state): tags that name the
 * tracker, and one shared logger that writes to the Android log. The app's event logger is the
 * other class that the files name Logger.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();
    private static final String PREFIX = "WM-";
    // Android refuses tags longer than 23 characters on older releases.
    private static final int MAX_TAG_LENGTH = 23;

    private WorkLogger() {
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    /** The log tag of the named tracker. */
    public static String tag(String name) {
        String tag = PREFIX + name;
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public void warning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
