/*
 * Frame layout for an entity profile that reads its styled attributes once at construction and
 * creates its view component manager and then its peer lazily, the peer coming from the component
 * cast to EntityProfileViewPeerProvider.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An entity profile view; its peer (EntityProfileViewPeer) is made by the component around the view on first use.
 */
public final class EntityProfileView extends FrameLayout implements ComponentHolder, PeerAware, LayoutAware {
    private EntityProfileViewPeer peer;
    private ViewComponentManager componentManager;
    private final TypedArray attributes;

    public EntityProfileView(Context context) {
        this(context, null);
    }

    public EntityProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Asks for an empty attribute set, so the TypedArray holds no indices; with no
        // AttributeSet it stays null, and getTypedAttributes then returns null.
        attributes = attrs == null ? null : context.obtainStyledAttributes(attrs, new int[0]);
    }

    @Override
    public EntityProfileViewPeer getPeer() {
        if (peer == null) {
            peer = ((EntityProfileViewPeerProvider) generatedComponent()).entityProfileViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return EntityProfileViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // Created on first use and reused, so every later call goes to the same component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public TypedArray getTypedAttributes() {
        return attributes;
    }
}
