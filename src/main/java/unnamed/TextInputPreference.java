package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * A row whose tap asks for a text in a dialog, starting from the stored one. A text that the
 * change listener takes is stored under the item's key.
 */
public class TextInputPreference extends ActionItem {
    public CharSequence dialogTitle;

    public TextInputPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClickPreference() {
        final EditText input = new EditText(context);
        input.setText(getPersistedString(""));
        new AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString();
                    if (callChangeListener(text)) {
                        persistString(text);
                        notifyChanged();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
