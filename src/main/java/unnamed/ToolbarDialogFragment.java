package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The dialog that ToolbarController's menu item opens: no file tells what it holds beyond the
 * item's label, so it shows that label with an OK button.
 */
public final class ToolbarDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(2132018731)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
