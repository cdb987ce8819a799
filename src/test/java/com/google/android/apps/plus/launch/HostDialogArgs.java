package com.google.android.apps.plus.launch;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part: Robolectric's activity builds a managed dialog with onCreateDialog(id) only,
 * where Android hands the dialog's arguments to onCreateDialog(id, args), as this shadow does (for
 * the launcher and every test, so that all share one shadow of the activity).
 */
@Implements(Activity.class)
public class HostDialogArgs extends ShadowActivity {
    @Implementation
    @Override
    protected boolean showDialog(int id, Bundle args) {
        Dialog dialog = reflector(DialogArgs.class, realActivity).onCreateDialog(id, args);
        if (dialog == null) {
            return false;
        }
        dialog.show();
        return true;
    }

    @ForType(Activity.class)
    interface DialogArgs {
        Dialog onCreateDialog(int id, Bundle args);
    }
}
