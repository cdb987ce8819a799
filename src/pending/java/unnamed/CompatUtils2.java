package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;

public final class CompatUtils2 {
    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean z) {
        objectAnimator.setAutoCancel(z);
    }

    // Below API 24 the check always passes.
    public static boolean isSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.isSupported(context);
        }
        return true;
    }
}
