/*
 * Passes each finished edit of a field's text to the callbacks the field holds at that moment; the
 * before and during hooks do nothing, so the callbacks hear once per edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Tells a field's form that its text changed. */
public final class InputTextWatcher implements TextWatcher {
    private final FieldLayout field;

    public InputTextWatcher(FieldLayout field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        FieldCallbacks callbacks = field.getCallbacks();
        // A field without callbacks is skipped rather than failing.
        if (callbacks != null) {
            callbacks.onInputChanged(field);
        }
    }
}
