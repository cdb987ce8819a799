// Stand-in for android.support.v4.app.DialogFragment (Android support library, not fetched).
// Its shell is a framework android.app.DialogFragment (see Fragment.Shell), which creates,
// shows, hides and dismisses the dialog; this class hands its calls on to that shell.
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment
        implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NO_TITLE = android.app.DialogFragment.STYLE_NO_TITLE;

    public DialogFragment() {
    }

    public void show(FragmentManager manager, String tag) {
        shell().show(manager.manager, tag);
    }

    public int show(FragmentTransaction transaction, String tag) {
        return shell().show(transaction.transaction, tag);
    }

    public void dismiss() {
        shell().dismiss();
    }

    public Dialog getDialog() {
        return shell == null ? null : shell.getDialog();
    }

    public int getTheme() {
        return shell().getTheme();
    }

    public void setStyle(int style, int theme) {
        shell().setStyle(style, theme);
    }

    public void setCancelable(boolean cancelable) {
        shell().setCancelable(cancelable);
    }

    public boolean isCancelable() {
        return shell().isCancelable();
    }

    public void setShowsDialog(boolean showsDialog) {
        shell().setShowsDialog(showsDialog);
    }

    public boolean getShowsDialog() {
        return shell().getShowsDialog();
    }

    /** The dialog to show; by default the framework's plain dialog in the fragment's theme. */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return shell.frameworkDialog(savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
