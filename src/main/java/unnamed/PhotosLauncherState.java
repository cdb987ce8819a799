package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app shows its photos launcher entry, the PhotosLauncherActivity of its package. */
public final class PhotosLauncherState {
    private static final String LAUNCHER_ACTIVITY =
            "com.google.android.apps.photos.phone.PhotosLauncherActivity";

    private PhotosLauncherState() {}

    /** Takes the photos launcher entry away, without stopping the app. */
    public static void hideLauncher(Context context) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, LAUNCHER_ACTIVITY),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
