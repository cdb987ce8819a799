package unnamed;

import android.content.Context;

/**
 * The application's context, kept once the app has started so that code without one can reach it.
 */
public final class AppContextHolder {
    /** Set at start-up; null before that. */
    public static Context context;

    private AppContextHolder() {
    }
}
