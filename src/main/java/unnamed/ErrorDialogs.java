package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.apps.plus.R;

/**
 * Tells the user that the maker's services app cannot take a request, with its error code.
 */
public final class ErrorDialogs {
    public static final ErrorDialogs instance = new ErrorDialogs();

    public void showErrorDialog(Activity activity, int code, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.play_services_unavailable, code))
                .setPositiveButton(android.R.string.ok, null)
                .setOnCancelListener(cancelListener)
                .show();
    }
}
