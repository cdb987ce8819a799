/*
 * Text watcher whose behaviour depends on kind. Kind 0 filters an experiments browser list after
 * each edit, using the EditText's text lowercased in the default locale. Any other kind reacts
 * during edits: it enables the BufferState's children only while the text is non-empty, then
 * clears the chip selection and refreshes the ChipsSearchView's content description.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.libraries.social.acl2.ui.ChipsSearchView;
import com.google.android.libraries.social.experiments.debug.ExperimentsBrowserFragment;

import java.util.Locale;

public final class FilterTextWatcher
    implements TextWatcher {

    private final int kind;
    final View view;
    final Object target;

    public FilterTextWatcher(ChipsSearchView view, BufferState state, int kind) {
        this.kind = kind;
        this.view = view;
        this.target = state;
    }

    public FilterTextWatcher(ExperimentsBrowserFragment fragment, EditText text, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.view = text;
    }

    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                // Reads the view's current text rather than the Editable argument.
                String s = ((EditText) view).getText().toString().toLowerCase(Locale.getDefault());
                ((ExperimentsBrowserFragment) target).adapter.getFilter().filter(s);
                return;
            default:
                return;
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (kind) {
            case 0:
                return;
            default:
                // The BufferState may be null; the chip view is updated either way.
                if (target != null)
                    ((BufferState) target).setChildrenEnabled(text.length() > 0);
                ((ChipsSearchView) view).clearChipSelection();
                ((ChipsSearchView) view).updateContentDescription();
                return;
        }
    }
}
