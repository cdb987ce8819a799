/*
 * Holds a public edit text and passes itself to CallbackStack when built.
 */
package unnamed;

import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;

public class EditTextHolder {
    public PlusEditTextView editText;
    public EditTextHolder() { CallbackStack.dispatch(this); }
}
