package com.google.android.apps.plus.launch;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part: Robolectric's activity builds a managed dialog with onCreateDialog(id) only,
 * where Android hands the dialog's arguments to onCreateDialog(id, args) and
 * onPrepareDialog(id, dialog, args), as this shadow does for a dialog shown with arguments,
 * keeping it by its id for dismissDialog and removeDialog (for the launcher and every test, so
 * that all share one shadow of the activity).
 */
@Implements(Activity.class)
public class HostDialogArgs extends ShadowActivity {
    private final Map<Integer, Dialog> dialogs = new HashMap<>();

    @Implementation
    @Override
    protected boolean showDialog(int id, Bundle args) {
        if (args == null) {
            return super.showDialog(id, null);
        }
        Dialog dialog = dialogs.get(id);
        if (dialog == null) {
            dialog = reflector(DialogArgs.class, realActivity).onCreateDialog(id, args);
            if (dialog == null) {
                return false;
            }
            reflector(DialogArgs.class, realActivity).onPrepareDialog(id, dialog, args);
            dialogs.put(id, dialog);
        }
        dialog.show();
        return true;
    }

    @Implementation
    @Override
    protected void dismissDialog(int id) {
        if (!dialogs.containsKey(id)) {
            // Robolectric builds no dialog shown without arguments that only onCreateDialog(id, args)
            // builds: there is none to dismiss.
            if (super.getDialogById(id) != null) {
                super.dismissDialog(id);
            }
            return;
        }
        dialogs.get(id).dismiss();
    }

    @Implementation
    @Override
    protected void removeDialog(int id) {
        if (!dialogs.containsKey(id)) {
            super.removeDialog(id);
            return;
        }
        dialogs.remove(id).dismiss();
    }

    @Override
    public Dialog getDialogById(int id) {
        return dialogs.containsKey(id) ? dialogs.get(id) : super.getDialogById(id);
    }

    @ForType(Activity.class)
    interface DialogArgs {
        Dialog onCreateDialog(int id, Bundle args);

        void onPrepareDialog(int id, Dialog dialog, Bundle args);
    }
}
