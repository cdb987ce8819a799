package unnamed;

import android.widget.EditText;

/**
 * A delayed scroll of a comment box (kind 18): once the inserted link text is laid out, the box
 * scrolls its end into view, and a next insert may schedule a scroll again.
 */
public final class ScrollRunnable implements Runnable {
    private final CreateCommentFragmentPeer peer;
    private final int kind;

    public ScrollRunnable(CreateCommentFragmentPeer peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public void run() {
        peer.scrollScheduled = false;
        EditText input = peer.editText;
        input.bringPointIntoView(input.getText().length());
    }
}
