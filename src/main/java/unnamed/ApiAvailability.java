package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.common.GooglePlayServicesUtil;

/** Whether Play services can serve a screen, and the dialog that tells the user why not. */
public final class ApiAvailability {
    /** The dialog for errorCode, whose answer comes back under requestCode; null when there is no error. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        return GooglePlayServicesUtil.getErrorDialog(errorCode, activity, requestCode, cancelListener, 0);
    }
}
