package unnamed;

import android.view.View;

/** A click listener of a peer; kinds 3 and 4: EditCommentPeer's post button and rich text toggle. */
public final class PeerClickListener implements View.OnClickListener {
    private final Object peer;
    private final int kind;

    public PeerClickListener(EditCommentPeer peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((EditCommentPeer) peer).save();
                return;
            case 4:
                ((EditCommentPeer) peer).toggleRichTextToolbar();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
