package unnamed;

import android.app.Activity;

/**
 * An activity's navigation part (ActivityInitializer kind 5): keeps the activity it belongs to and
 * follows its lifecycle through the registrar that it is added to.
 */
public final class NavigationModule implements Attachable {
    public final Activity activity;

    public NavigationModule(Activity activity, ComponentRegistrar3 registrar) {
        this.activity = activity;
        registrar.register(this);
    }
}
