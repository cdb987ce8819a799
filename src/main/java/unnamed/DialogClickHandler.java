package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The save button of the flag editor's dialog (kind 1, the only one built): stores the typed text
 * as the flag's value.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    private final FlagEditClickListener editor;
    private final EditText text;
    private final int kind;

    public DialogClickHandler(FlagEditClickListener editor, EditText text, int kind) {
        this.editor = editor;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        editor.owner.controller.setValue(editor.flag, text.getText().toString());
    }
}
