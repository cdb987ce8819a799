package unnamed;

import android.widget.LinearLayout;

/**
 * The body of a social post card, under its label: author, texts, embedded card, plus-one row,
 * visibility row, comments and the "add a comment" row. Its peer builds and binds the children.
 */
public final class PostCardBodyView extends LinearLayout implements PeerAware {
    private PostCardBodyPeer peer;

    public PostCardBodyView(WrappedContext context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public final PostCardBodyPeer getPeer() {
        if (peer == null) {
            peer = new PostCardBodyPeer(this, (WrappedContext) getContext());
        }
        return peer;
    }

    /** The peer, as the card presenter reaches it. */
    public final PostCardBodyPeer getContent() {
        return getPeer();
    }

    @Override
    public final Class getPeerClass() {
        return PostCardBodyPeer.class;
    }
}
