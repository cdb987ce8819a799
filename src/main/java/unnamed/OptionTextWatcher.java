/*
 * Text watcher that copies an option field's trimmed text into the caption of the slot at its
 * index, and ignores edits while the peer is not ready.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class OptionTextWatcher implements TextWatcher {
    final PollPhotoPeer peer;
    private final int index;

    @Override
    public final void afterTextChanged(Editable editable) {
        PollPhotoPeer peer = this.peer;
        if (!peer.ready) {
            return;
        }
        // An index with no slot yet is skipped rather than read out of range.
        if (index < peer.slots.getSlotCount()) {
            this.peer.slots.getSlot(index).setCaption(editable.toString().trim());
        }
    }

    public OptionTextWatcher(PollPhotoPeer peer, int index) {
        this.peer = peer;
        this.index = index;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {}
}
