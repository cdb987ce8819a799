package unnamed;

import android.content.Context;

/**
 * The permission check from API 23 on, where the user grants permissions while the app runs. The
 * number names the place that made it and changes nothing.
 */
public final class ApiPermissionChecker implements PermissionChecker {
    private final int kind;

    public ApiPermissionChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
