/*
 * Turns edits of a text field into calls on its peer: afterTextChanged picks its work by kind, and
 * kind 3 has EditCommentPeer refresh its post button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** A text watcher of a peer; kind 3: EditCommentPeer's field, whose changes update the post button. */
public final class PeerTextWatcher implements TextWatcher {
    private final Object peer;
    private final int kind;

    public PeerTextWatcher(EditCommentPeer peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only afterTextChanged does anything, so the button is refreshed once per edit, after the
        // text has changed; any kind but 3 throws.
        switch (kind) {
            case 3:
                ((EditCommentPeer) peer).updatePostButton();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
