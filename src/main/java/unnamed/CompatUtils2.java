package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public final class CompatUtils2 {
    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean z) {
        objectAnimator.setAutoCancel(z);
    }

    // Whether the user has unlocked the device (API 24 direct boot); below API 24 the check always passes.
    public static boolean isSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
        return true;
    }
}
