package unnamed;

import android.app.Activity;

/**
 * The sharing part of a photo screen (the photo screens' role of the name SharePresenter, which
 * is also a post's share presenter); it follows the screen's lifecycle.
 */
public final class PhotoSharePresenter implements Attachable {
    private final Activity activity;

    public PhotoSharePresenter(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }
}
