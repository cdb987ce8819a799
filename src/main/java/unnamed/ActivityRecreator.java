package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Recreates activities, as the framework does on a configuration change. */
public final class ActivityRecreator {
    /**
     * The activity thread's performStopActivity(token, saveState, reason) and, on older platforms,
     * performStopActivity(token, saveState); null where the platform has no such method.
     */
    public static final Method performStopActivity3ParamsMethod = findPerformStop(IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity2ParamsMethod = findPerformStop(IBinder.class, boolean.class);

    /** The activity's thread and token (Activity.mMainThread, mToken); null where not found. */
    public static final Field mainThreadField = findActivityField("mMainThread");
    public static final Field tokenField = findActivityField("mToken");
    /** ActivityThread.requestRelaunchActivity, which API 26 and 27 recreate through; else null. */
    public static final Method requestRelaunchMethod = findRequestRelaunch();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ActivityRecreator() {
    }

    /** Whether the platform recreates through requestRelaunchActivity (API 26 and 27). */
    public static boolean needsRelaunchCall() {
        return Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
    }

    private static Field findActivityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findRequestRelaunch() {
        if (!needsRelaunchCall()) {
            return null;
        }
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("requestRelaunchActivity",
                    IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class,
                    android.content.res.Configuration.class, android.content.res.Configuration.class,
                    boolean.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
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
