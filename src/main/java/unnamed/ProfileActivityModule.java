package unnamed;

import android.app.Activity;

/**
 * An activity's profile part (ActivityInitializer kind 0; the part role of the ProfileModule name,
 * whose class binds the profile URI sources): keeps the activity it belongs to and follows its
 * lifecycle through the registrar that it is added to.
 */
public final class ProfileActivityModule implements Attachable {
    public final Activity activity;

    public ProfileActivityModule(Activity activity, ComponentRegistrar3 registrar) {
        this.activity = activity;
        registrar.register(this);
    }
}
