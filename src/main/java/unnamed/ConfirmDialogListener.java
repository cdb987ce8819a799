package unnamed;

import android.os.Bundle;

/**
 * Hears that the user confirmed a confirm dialog (CheckboxConfirmDialog finds it in its registry):
 * the dialog's tag and arguments tell which one.
 */
public interface ConfirmDialogListener {
    void onConfirmed(String tag, Bundle arguments);
}
