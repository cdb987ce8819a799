package unnamed;

import android.app.Activity;
import android.os.IBinder;

import java.lang.reflect.Method;

/** Recreates activities, as the framework does on a configuration change. */
public final class ActivityRecreator {
    /**
     * The activity thread's performStopActivity(token, saveState, reason) and, on older platforms,
     * performStopActivity(token, saveState); null where the platform has no such method.
     */
    public static final Method performStopActivity3ParamsMethod = findPerformStop(IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity2ParamsMethod = findPerformStop(IBinder.class, boolean.class);

    private ActivityRecreator() {
    }

    private static Method findPerformStop(Class... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }

    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
