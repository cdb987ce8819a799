package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A row whose tap asks first: a dialog with its title, its summary and two buttons. Only the
 * positive button goes on, handing true to the item's change listener.
 */
public class ConfirmationPreference extends ActionItem {
    public CharSequence dialogTitle;
    public CharSequence positiveText;
    public CharSequence negativeText;

    public ConfirmationPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClickPreference() {
        new AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setMessage(getSummary())
                .setPositiveButton(positiveText, (dialog, which) -> callChangeListener(Boolean.TRUE))
                .setNegativeButton(negativeText, null)
                .show();
    }
}
