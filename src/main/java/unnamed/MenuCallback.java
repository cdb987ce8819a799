package unnamed;

import android.app.Activity;

/**
 * An activity's menu part (ModuleProvider kind 13), bound under its own class: keeps the activity
 * it belongs to and follows its lifecycle through the registrar that it is added to.
 */
public final class MenuCallback implements Attachable {
    public final Activity activity;

    public MenuCallback(Activity activity, ComponentRegistrar3 registrar) {
        this.activity = activity;
        registrar.register(this);
    }
}
