/*
 * Alert dialog with one text field, configured from the fragment's argument bundle: message, hint,
 * title, button labels and allow_empty. Unless allow_empty is set, the fragment watches its own
 * field and keeps the positive button disabled while the trimmed text is empty. Typed text
 * survives recreation through saved state, and any button click writes the trimmed text back into
 * the arguments under "message" before the base class handles the click.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

public final class TextInputDialogFragment extends AlertDialogBaseFragment implements TextWatcher {
    public static final int REQUEST_NONE;
    private EditText inputField;

    static {
        REQUEST_NONE = 0;
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final Bundle args = getArguments();
        final DialogBuilder builder = new DialogBuilder(this.context);
        final View inflate = LayoutInflater.from(this.context).inflate(2131624606, null);
        this.inputField = (EditText)inflate.findViewById(2131429468);
        // The watcher is added only when empty input is forbidden; otherwise the button state is
        // never touched.
        if (!args.getBoolean("allow_empty")) {
            this.inputField.addTextChangedListener(this);
        }
        // Saved text takes precedence over the argument, so edits survive recreation.
        if (bundle != null) {
            this.inputField.setText(bundle.getString("message"));
        }
        else {
            this.inputField.setText(args.getString("message"));
        }
        this.inputField.setHint(args.getString("hint"));
        builder.setView(inflate);
        if (args.containsKey("title")) {
            builder.setMessage(args.getString("title"));
        }
        // Labels fall back to the platform OK and Cancel strings.
        builder.setPositiveButton(args.containsKey("positive") ? args.getString("positive") : this.context.getString(android.R.string.ok), this);
        builder.setNegativeButton(args.containsKey("negative") ? args.getString("negative") : this.context.getString(android.R.string.cancel), this);
        return builder.create();
    }

    public void updatePositiveButton() {
        final AlertDialog2 dialog = (AlertDialog2)this.dialog;
        // The dialog is null until it exists, which is why onStart calls this again.
        if (dialog == null) {
            return;
        }
        if (!getArguments().getBoolean("allow_empty")) {
            // For example "   " trims to empty and disables the button, while " a " enables it.
            dialog.getButton(-1).setEnabled(!TextUtils.isEmpty(this.inputField.getText().toString().trim()));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stored untrimmed, unlike the value onClick writes.
        bundle.putString("message", this.inputField.getText().toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        this.updatePositiveButton();
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Written for every button, negative included, and trimmed.
        getArguments().putString("message", this.inputField.getText().toString().trim());
        super.onClick(dialogInterface, which);
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Re-evaluated on every change to the field.
        this.updatePositiveButton();
    }
}
