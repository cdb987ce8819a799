package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/** The modes of the device that limit what the app may do. */
public final class DeviceModes {
    private DeviceModes() {
    }

    /** Whether the device runs before its user unlocked it (direct boot), when storage is limited. */
    public static boolean isRestrictedMode(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return false;
        }
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return userManager != null && !userManager.isUserUnlocked();
    }
}
