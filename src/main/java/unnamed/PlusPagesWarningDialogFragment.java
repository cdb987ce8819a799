/*
 * Shows a warning dialog to a plus-page account that tries to follow someone. Its one button
 * dismisses it, and it can't be cancelled any other way.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public final class PlusPagesWarningDialogFragment extends BaseAndroidFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        setCancelable(false);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext());
        alertDialogBuilder.setTitle(getContext().getString(2132020424));
        alertDialogBuilder.setPositiveButton(2132018984, DialogNoOps.DISMISS);
        return alertDialogBuilder.create();
    }
}
