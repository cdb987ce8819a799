/*
 * Keeps the link list captured before an edit and, after a change that alters the links, reports
 * the old and new lists to the listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;

public final class RecipientListWatcher implements TextWatcher {
    private final EditText editText; public RecipientListListener listener; private List pendingRecipients;
    public RecipientListWatcher(RecipientListListener listener, EditText editText) { this.listener = listener; this.editText = editText; }
    @Override
    public final void afterTextChanged(Editable editable) { List recipientsAfter = SocialUtils.extractLinks(editText); if (listener != null && pendingRecipients != null && !recipientsAfter.equals(pendingRecipients)) { listener.replaceItems(pendingRecipients, recipientsAfter); pendingRecipients = null; } }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { if (listener != null && pendingRecipients == null) pendingRecipients = SocialUtils.extractLinks(editText); }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
