package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The "add a comment" row under a post: the account's avatar and a prompt; its peer binds it. */
public final class AvatarRowView extends LinearLayout implements PeerAware {
    private AvatarRowPeer peer;

    public AvatarRowView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    @Override
    public final AvatarRowPeer getPeer() {
        if (peer == null) {
            peer = new AvatarRowPeer(this);
        }
        return peer;
    }

    /** The peer, as the card presenter reaches it. */
    public final AvatarRowPeer getContent() {
        return getPeer();
    }

    @Override
    public final Class getPeerClass() {
        return AvatarRowPeer.class;
    }
}
