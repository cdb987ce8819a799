package unnamed;

import android.app.Activity;

/** The accessibility part of a settings screen, made with the activity and the lifecycle that its parts join. */
public final class AccessibilityUtil {
    public AccessibilityUtil(Activity activity, ComponentRegistrar3 lifecycle) {
    }
}
