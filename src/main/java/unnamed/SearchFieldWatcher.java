package unnamed;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Watches the search field of a chips view, when a screen binds one in its components: the view
 * hands it the field, then its text changes and editor actions.
 */
public abstract class SearchFieldWatcher implements TextWatcher, TextView.OnEditorActionListener {
    public EditText editText;
}
