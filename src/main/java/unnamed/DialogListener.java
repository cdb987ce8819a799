package unnamed;

import android.os.Bundle;

/**
 * Hears what the user did with a dialog that a screen opened (the dialog's tag and arguments tell
 * which one): confirmed, cancelled or dismissed it, a load that it started, or its result.
 */
public interface DialogListener {
    void onDialogConfirm(Bundle params, String dialogTag);

    void onDialogCancel(Bundle params, String dialogTag);

    void onDialogDismiss(Bundle params, String dialogTag);

    void onLoaderEvent(int loaderId, Bundle eventParams, String dialogTag);

    void onDialogResult(int requestCode, boolean success, Bundle data, String tag);
}
