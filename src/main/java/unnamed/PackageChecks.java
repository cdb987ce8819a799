package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks on the packages installed on the device. */
public final class PackageChecks {
    private PackageChecks() {}

    /** Whether the package of that name is installed. */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
