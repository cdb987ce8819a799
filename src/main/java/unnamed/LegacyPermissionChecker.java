package unnamed;

import android.content.Context;
import android.os.Process;

/** The permission check before API 23, where what the manifest asks for is granted at install. */
public final class LegacyPermissionChecker implements PermissionChecker {
    @Override
    public int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
