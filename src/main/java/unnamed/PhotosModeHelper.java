package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Marks a screen as one of the photos screens (the Photo* variants of the event, one-up and
 * audience screens) for its parts: it is bound in the screen's registry, so a part asks
 * isPhotosMode whether it runs in photos mode.
 */
public final class PhotosModeHelper implements Attachable {
    private final Activity activity;

    public PhotosModeHelper(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        registry.bind(PhotosModeHelper.class, this);
    }

    public Activity getActivity() {
        return activity;
    }

    /** Whether the context belongs to a photos screen. */
    public static boolean isPhotosMode(Context context) {
        return ComponentRegistry.getOptional(context, PhotosModeHelper.class) != null;
    }
}
