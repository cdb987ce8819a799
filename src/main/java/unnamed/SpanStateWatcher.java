package unnamed;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches the spans of a mention field, when a screen binds one: the mention controller hands it
 * the field and runs it among its text watchers, after the URL watcher and before the link
 * watcher.
 */
public abstract class SpanStateWatcher implements TextWatcher {
    public EditText editText;
}
