package unnamed;

import android.app.Activity;

/** The template part of a settings screen, made with the activity and the lifecycle that its parts join. */
public final class TemplateUtil {
    public TemplateUtil(Activity activity, ComponentRegistrar3 lifecycle) {
    }
}
