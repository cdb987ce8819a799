package unnamed;

import android.app.Activity;

/** The selection handler of a screen that does nothing more with a pick than its fragment does. */
public final class DefaultSelectionHandler implements SelectionHandler, Attachable {
    private final Activity activity;

    public DefaultSelectionHandler(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }
}
