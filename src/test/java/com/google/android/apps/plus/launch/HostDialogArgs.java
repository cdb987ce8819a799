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
 * The host's part: managed dialogs as Android makes them, where Robolectric's activity asks only
 * onCreateDialog(id). A dialog shown with or without arguments is made once by
 * onCreateDialog(id, args) (whose default asks onCreateDialog(id)), created, and kept by its id;
 * each showing first hands it to onPrepareDialog(id, dialog, args). dismissDialog dismisses the
 * kept dialog (a never shown id is an IllegalArgumentException), removeDialog also forgets it, and
 * getDialogById finds it (for the launcher and every test, so that all share one shadow of the
 * activity).
 */
@Implements(Activity.class)
public class HostDialogArgs extends ShadowActivity {
    private final Map<Integer, Dialog> dialogs = new HashMap<>();

    @Implementation
    @Override
    protected boolean showDialog(int id, Bundle args) {
        Dialog dialog = dialogs.get(id);
        if (dialog == null) {
            dialog = reflector(DialogArgs.class, realActivity).onCreateDialog(id, args);
            if (dialog == null) {
                return false;
            }
            reflector(DialogCreate.class, dialog).dispatchOnCreate(null);
            dialogs.put(id, dialog);
        }
        reflector(DialogArgs.class, realActivity).onPrepareDialog(id, dialog, args);
        dialog.show();
        return true;
    }

    @Implementation
    @Override
    protected void dismissDialog(int id) {
        if (!dialogs.containsKey(id)) {
            throw new IllegalArgumentException("no dialog with id " + id + " was ever shown");
        }
        dialogs.get(id).dismiss();
    }

    @Implementation
    @Override
    protected void removeDialog(int id) {
        Dialog dialog = dialogs.remove(id);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public Dialog getDialogById(int id) {
        return dialogs.get(id);
    }

    @ForType(Activity.class)
    interface DialogArgs {
        Dialog onCreateDialog(int id, Bundle args);

        void onPrepareDialog(int id, Dialog dialog, Bundle args);
    }

    @ForType(Dialog.class)
    interface DialogCreate {
        void dispatchOnCreate(Bundle savedInstanceState);
    }
}
