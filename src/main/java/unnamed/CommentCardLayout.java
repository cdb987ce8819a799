package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The view of a comment card in a stream: its peer, a CommentCardView, adds the avatar, texts,
 * buttons and icon as children, which stand one under the other.
 */
public final class CommentCardLayout extends LinearLayout implements PeerAware {
    private CommentCardView peer;

    public CommentCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public final CommentCardView getPeer() {
        if (peer == null) {
            // The view's component (ViewPeerModule, over its fragment's) makes the peer.
            peer = ((HasCommentCard) new ViewComponentManager(this).generatedComponent()).getCard();
        }
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return CommentCardView.class;
    }
}
