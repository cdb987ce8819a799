package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Turns components of this app on and off in the package manager. */
public final class ComponentUtils {
    private ComponentUtils() {}

    /** Disables the app's component of the given class, without stopping the app. */
    public static void disableComponent(Context context, Class<?> componentClass) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, componentClass),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
