package unnamed;

import android.content.Context;

/** Tells whether this app holds a permission: PackageManager.PERMISSION_GRANTED (0) or DENIED. */
public interface PermissionChecker {
    int checkPermission(Context context, String permission);
}
