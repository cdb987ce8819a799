package unnamed;

import android.app.Activity;

/** The profile photo part of a top-level photo screen; it follows the screen's lifecycle. */
public final class ProfilePhotoPresenter implements Attachable {
    private final Activity activity;

    public ProfilePhotoPresenter(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }
}
