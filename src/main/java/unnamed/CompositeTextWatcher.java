/*
 * Forwards each TextWatcher callback, in list order, to three watchers: a mode-0 ModeTextWatcher,
 * the owner's span state watcher and its link watcher. After forwarding afterTextChanged, it
 * clears the owner's pending drop-down flag and reruns its filter, but only when the edit changed
 * the length by exactly one character or the popup is already showing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

final class CompositeTextWatcher implements TextWatcher {
    private List watchers; private boolean singleCharEdit; final MentionInputController owner;

    public CompositeTextWatcher(MentionInputController ctrl) {
        this.owner = ctrl; watchers = new ArrayList();
        watchers = ListFactory.of(new ModeTextWatcher(ctrl.editText2, 0), ctrl.spanState, ctrl.linkWatcher);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        for (TextWatcher tw : (List<TextWatcher>) watchers) { tw.afterTextChanged(editable); }
        if (singleCharEdit || owner.isPopupShowing()) {
            MentionInputController ctrl = owner; ctrl.dropDownPending = false; ctrl.updateFilter();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {
        for (TextWatcher tw : (List<TextWatcher>) watchers) { tw.beforeTextChanged(charSequence, start, before, after); }
        // Typing one character gives |1 - 0| = 1, so it is true; pasting three characters gives 3,
        // and replacing one character with another gives 0, so both are false.
        singleCharEdit = Math.abs(after - before) == 1;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int after) {
        for (TextWatcher tw : (List<TextWatcher>) watchers) { tw.onTextChanged(charSequence, start, before, after); }
    }
}
