package unnamed;

import android.widget.EditText;

/** The key-listener support that StringResolver keeps for an edit text. */
public final class EditTextKeySupport {
    public final EditText editText;

    public EditTextKeySupport(EditText editText) {
        this.editText = editText;
    }
}
