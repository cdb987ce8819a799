/*
 * Builds an entity header's main button as a horizontal row whose icon and label children are
 * added by its peer, which is created on the first getPeer call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The main button of an entity header (join, follow, edit): an optional icon before its label. */
public final class EntityJoinButtonView extends LinearLayout implements PeerAware {
    private EntityJoinButtonViewPeer peer;

    public EntityJoinButtonView(Context context) {
        this(context, null);
    }

    public EntityJoinButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public final EntityJoinButtonViewPeer getPeer() {
        // Until this first runs the row has no children, since the peer's constructor is what adds
        // them.
        if (peer == null) {
            peer = new EntityJoinButtonViewPeer(this, ComponentRegistry.getOptional(getContext(), TracingContext.class),
                    ComponentRegistry.getOptional(getContext(), InviteResult.class));
        }
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return EntityJoinButtonViewPeer.class;
    }
}
