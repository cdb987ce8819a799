package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Click listener of a text field's button; the action picks what it does. Actions 13 and 14 are
 * the reset buttons beside the text and URL fields of the rich editor's link dialog: they empty
 * their field.
 */
public final class TextFieldActionListener implements View.OnClickListener {
    private final EditText field;
    private final int action;

    public TextFieldActionListener(EditText field, int action) {
        this.field = field;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 13:
            case 14:
                field.setText("");
                return;
            default:
                return;
        }
    }
}
