package unnamed;

import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The outcome of a permission request: which of the asked permissions were granted.
 */
public final class PermissionResult {
    private final Set<String> granted = new HashSet<>();

    /** The permissions asked for and, at the same places, their grant results. */
    public PermissionResult(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            }
        }
    }

    public boolean hasPermission(String permission) {
        return granted.contains(permission);
    }
}
