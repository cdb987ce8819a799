package unnamed;

import android.widget.EditText;

/** The emoji support that StringResolver keeps for an edit text. */
public final class EditTextEmojiSupport {
    public final EditText editText;

    public EditTextEmojiSupport(EditText editText) {
        this.editText = editText;
    }
}
