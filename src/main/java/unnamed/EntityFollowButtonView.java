/*
 * A text view that makes its peer lazily on the first getPeer call. It hands the peer the tracing
 * context and the interaction logger, both looked up from the view's context, and either one may
 * be absent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The second button of an entity header: a label that sends its event when tapped. */
public final class EntityFollowButtonView extends TextView implements PeerAware {
    private EntityFollowButtonViewPeer peer;

    public EntityFollowButtonView(Context context) {
        this(context, null);
    }

    public EntityFollowButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final EntityFollowButtonViewPeer getPeer() {
        if (peer == null) {
            // Both lookups are optional, and the peer checks each one for null before using it.
            peer = new EntityFollowButtonViewPeer(this, ComponentRegistry.getOptional(getContext(), TracingContext.class),
                    ComponentRegistry.getOptional(getContext(), InviteResult.class));
        }
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return EntityFollowButtonViewPeer.class;
    }
}
