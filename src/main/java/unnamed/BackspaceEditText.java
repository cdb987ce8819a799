/*
 * EditText whose input connection is wrapped in DeleteKeyConnection, so a keyboard deletion of
 * exactly one preceding character arrives as a KEYCODE_DEL key event.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class BackspaceEditText extends EditText {

    public BackspaceEditText(Context context) {
        super(context);
    }

     @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return new DeleteKeyConnection(connection);
    }
}
