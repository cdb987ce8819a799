package unnamed;

import android.app.Activity;

/** A screen's selection mode (picking items), following the screen's lifecycle. */
public final class SelectionController implements Attachable {
    private final Activity activity;

    public SelectionController(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }
}
