package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The view of a comment card that CardViewBinder binds: its peer, a CommentCard, adds the avatar
 * header, texts, icon and reveal text as children, which stand one under the other.
 */
public final class CommentItemCardView extends LinearLayout implements PeerAware {
    private CommentCard peer;

    public CommentItemCardView(Context context) {
        this(context, null);
    }

    public CommentItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public final CommentCard getPeer() {
        if (peer == null) {
            // The view's component (ViewPeerModule, over its fragment's) makes the peer.
            peer = ((CommentCardProvider) new ViewComponentManager(this).generatedComponent()).get();
        }
        return peer;
    }

    /** The peer, as the binder reaches it. */
    public final CommentCard getCommentCard() {
        return getPeer();
    }

    @Override
    public final Class getPeerClass() {
        return CommentCard.class;
    }
}
