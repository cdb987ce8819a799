package unnamed;

import android.app.Activity;

/**
 * An activity's state part (ModuleProvider kind 6), bound under its own class: keeps the activity
 * it belongs to and follows its lifecycle through the registrar that it is added to.
 */
public final class StateCallback implements Attachable {
    public final Activity activity;

    public StateCallback(Activity activity, ComponentRegistrar3 registrar) {
        this.activity = activity;
        registrar.register(this);
    }
}
