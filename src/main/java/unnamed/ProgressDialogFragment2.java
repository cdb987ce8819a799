/*
 * Shows a spinner ProgressDialog whose message, and any title, come from the fragment arguments.
 * newInstance stores the message, turns off cancel on outside touch and makes the fragment
 * non-cancelable; the two-argument form then sets cancelability. onCreateDialog reads the
 * arguments back. show swallows IllegalStateException, so a failed show is dropped silently.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

public final class ProgressDialogFragment2 extends BaseAndroidFragment {
    public static ProgressDialogFragment2 newInstance(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putBoolean("cancelable_outside", false);
        ProgressDialogFragment2 progressDialogFragment = new ProgressDialogFragment2();
        progressDialogFragment.setArguments(bundle);
        progressDialogFragment.setCancelable(false);
        return progressDialogFragment;
    }

    /** A progress dialog with the message that back closes when cancelable (an outside touch never does). */
    public static ProgressDialogFragment2 newInstance(String message, boolean cancelable) {
        ProgressDialogFragment2 progressDialogFragment = newInstance(message);
        progressDialogFragment.setCancelable(cancelable);
        return progressDialogFragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getActivity(), R.style.PlatformDialogTheme);
        ProgressDialog dialog = new ProgressDialog(wrapper);
        // A title shows only if a caller added a "title" key; newInstance never does.
        if (bundle.containsKey("title")) {
            dialog.setTitle(bundle.getString("title"));
        }
        dialog.setMessage(bundle.getString("message"));
        // Cancelability comes from the fragment state set in newInstance, not from the arguments.
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(bundle.getBoolean("cancelable_outside"));
        // Style 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner.
        dialog.setProgressStyle(0);
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            // Showing after the activity has saved its state throws IllegalStateException; it is
            // caught here and no dialog appears.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }
}
