package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * An event of the app's start, by its code: 35 when startup runs again for the same application
 * context, 36 when it runs for a new one in the same process (AppStartupListener).
 */
public final class StartupEvent {
    private final int code;

    public StartupEvent(int code) {
        this.code = code;
    }

    public void log(Context context) {
        Log.i("StartupEvent", "Startup event " + code + " in " + context.getPackageName());
    }
}
