package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Whether the logged events also go to the extra sink that a logging context may hold: only in a debuggable build. */
public final class LoggingSettings {
    private LoggingSettings() {}

    public static boolean isSinkEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
