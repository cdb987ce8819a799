package unnamed;

import android.app.Activity;

/** The all-albums screen's control of its album list (its query), following the screen's lifecycle. */
public final class AllAlbumsController implements Attachable {
    private final Activity activity;
    private final AllAlbumsQuery query;

    public AllAlbumsController(Activity activity, ComponentRegistrar3 lifecycle, AllAlbumsQuery query) {
        this.activity = activity;
        this.query = query;
        lifecycle.register(this);
    }
}
