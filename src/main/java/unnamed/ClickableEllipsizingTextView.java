package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A card's text view whose text may be ellipsized and whose spans take clicks; its peer holds the
 * text state and the click options, logging through the context's EventLogger when one is bound.
 */
public final class ClickableEllipsizingTextView extends TextView implements PeerAware {
    private ClickableEllipsizingTextPeer peer;

    public ClickableEllipsizingTextView(Context context) {
        this(context, null);
    }

    public ClickableEllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final ClickableEllipsizingTextPeer getPeer() {
        if (peer == null) {
            peer = new ClickableEllipsizingTextPeer(this, ComponentRegistry.getOptional(getContext(), EventLogger.class));
            peer.host = this;
        }
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return ClickableEllipsizingTextPeer.class;
    }
}
