/*
 * Reacts to text changes according to a mode fixed at construction; CompositeTextWatcher uses mode
 * 0, where each change converts the URL spans in the changed range. The before and after callbacks
 * do nothing in any mode.
 */
package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class ModeTextWatcher implements TextWatcher {
    private final int mode; private final EditText editText;

    public ModeTextWatcher(EditText editText, int mode) { super(); this.mode = mode; this.editText = editText; }

    @Override
    public final void afterTextChanged(Editable s) { switch (mode) { case 0: break; case 1: break; } }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int after) { switch (mode) { case 0: break; case 1: break; } }
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
                // Pasting five characters at position 10 converts spans in the range 10 to 15.
                SocialUtils.convertUrlSpans(this.editText.getEditableText(), start, start + count);
                return;
            default:
                if (!this.editText.isInEditMode() && before <= count && (charSequence instanceof Spannable)) {
                    SpanProcessor.getInstance();
                    throw null;
                }
                return;
        }
    }
}
