package unnamed;

import android.app.Activity;

/**
 * An activity's pager part (ModuleProvider kind 10), bound under its own class: keeps the activity
 * it belongs to and follows its lifecycle through the registrar that it is added to.
 */
public final class PagerCallback implements Attachable {
    public final Activity activity;

    public PagerCallback(Activity activity, ComponentRegistrar3 registrar) {
        this.activity = activity;
        registrar.register(this);
    }
}
