/*
 * Checks whether this process holds a permission and whether the app op linked to it allows use,
 * returning PERMISSION_GRANTED, PERMISSION_DENIED or -2 when the op refuses. It first asks
 * Context.checkPermission for the current pid and uid, then maps the permission to an app op on
 * API 23 and above. If an op exists, it queries AppOpsManager for this package. A small helper
 * also exposes View.isInLayout.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.view.View;

public final class PermissionChecker2 {
    static boolean isInLayout(View view) {
        return view.isInLayout();
    }

    /**
     * Results are 0 for granted, -1 for denied, and -2 when the permission is held but its app op
     * is not allowed.
     */
    public static int checkPermissionCompat(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();

        String packageName = context.getPackageName();
        int result = context.checkPermission(permission, pid, uid);

        if (result != PackageManager.PERMISSION_DENIED) {
            String appOp;
            // Below API 23 no op is looked up, so a permission that passes checkPermission counts
            // as granted.
            if (Build.VERSION.SDK_INT >= 23) {
                appOp = AppOpsManager.permissionToOp(permission);
            } else {
                appOp = null;
            }
            if (appOp == null) {
                return PackageManager.PERMISSION_GRANTED;
            } else {
                // With no package name, the first package registered for the uid is used, and a
                // uid with no packages is denied.
                if (packageName == null) {
                    String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                    if (packageNames == null || packageNames.length <= 0) {
                        return PackageManager.PERMISSION_DENIED;
                    }
                    packageName = packageNames[0];
                }

                int mode;
                int currentUid = android.os.Process.myUid();
                String callingPackage = context.getPackageName();
                // On API 29 and above the op is checked for the Binder calling uid and, only if
                // that is allowed, again for this uid with the op package name. Older versions and
                // a differing package use noteProxyOpNoThrow instead.
                if (currentUid == uid && java.util.Objects.equals(callingPackage, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        mode = appOpsManager.checkOpNoThrow(appOp, Binder.getCallingUid(), packageName);
                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            mode = appOpsManager.checkOpNoThrow(appOp, uid, context.getOpPackageName());
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(appOp, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(appOp, packageName);
                }
                // Every mode other than MODE_ALLOWED, including ignored or errored modes, becomes
                // -2.
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    return PackageManager.PERMISSION_GRANTED;
                } else {
                    // Denied by the app op
                    return -2;
                }
            }
        } else {
            return PackageManager.PERMISSION_DENIED;
        }
    }
}
