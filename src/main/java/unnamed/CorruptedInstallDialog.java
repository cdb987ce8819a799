/*
 * Builds an alert with a title, a message and an OK button, and finishes the hosting activity
 * whenever the dialog is dismissed.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.plus.R;

/**
 * Tells the user that the app's install is corrupted (CorruptedInstallActivity); closing it closes
 * the activity.
 */
public final class CorruptedInstallDialog extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // OK has no listener; the alert dismisses itself when it is pressed, which reaches
        // onDismiss below.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.corrupted_install_title)
                .setMessage(R.string.corrupted_install_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        // getActivity gives null once the fragment is detached, and then there is nothing to
        // finish.
        if (activity != null) {
            activity.finish();
        }
    }
}
