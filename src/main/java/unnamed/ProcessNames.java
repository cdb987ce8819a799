package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/** The name of the process that the app runs in. */
public final class ProcessNames {
    private ProcessNames() {
    }

    /** Whether the platform tells the process name (Android 9 and later). */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /** The name of this process; null where the platform does not tell it. */
    public static String current(Context context) {
        return isSupported() ? Application.getProcessName() : null;
    }
}
