package unnamed;

import android.app.Activity;

/**
 * The DialogCallback that an activity made of parts holds (ModuleProvider kind 16; the part role
 * of the name, split from the DialogCallback interface): added to the activity's lifecycle, it is
 * told when one of the activity's dialogs is dismissed, which asks nothing more of the activity.
 */
public final class ActivityDialogCallback implements DialogCallback, Attachable {
    public final Activity activity;

    public ActivityDialogCallback(Activity activity, ComponentRegistrar3 registrar) {
        this.activity = activity;
        registrar.register(this);
    }

    @Override
    public void onDialogDismissed() {
    }
}
