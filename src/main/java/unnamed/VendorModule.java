package unnamed;

import android.app.Activity;

/**
 * An activity's vendor part (ActivityInitializer kind 6 (devices of brand LGE)): keeps the activity it belongs to and
 * follows its lifecycle through the registrar that it is added to.
 */
public final class VendorModule implements Attachable {
    public final Activity activity;

    public VendorModule(Activity activity, ComponentRegistrar3 registrar) {
        this.activity = activity;
        registrar.register(this);
    }
}
