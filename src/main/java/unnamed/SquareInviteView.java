/*
 * A linear layout that hosts one square invite card and owns its peer. The constructor requests
 * field injection once and then fetches the peer from the generated component; XML inflation takes
 * the same peer path in onFinishInflate. Fetching the peer also checks that the view sits inside
 * an activity-backed context. onAttachedToWindow rejects being attached under two different host
 * contexts.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.widget.LinearLayout;

public final class SquareInviteView extends LinearLayout implements ComponentHolder, PeerAware, LayoutAware {
    private InviteCardPeer peer;
    private Context attachedContext;
    private boolean injected;
    private ViewComponentManager componentManager;

    @Deprecated
    public SquareInviteView(Context context) {
        super(context);
        if (!this.injected) {
            // The flag is set before injecting, so the injection call is made at most once per
            // instance.
            this.injected = true;
            ((InjectEntryPoint) generatedComponent()).inject2();
        }
        injectPeer();
    }

    private final void injectPeer() {
        // This guard stops construction followed by onFinishInflate from fetching a second peer.
        if (this.peer == null) {
            PeerEntryPoint peerEntryPoint1;
            try {
                peerEntryPoint1 = (PeerEntryPoint) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = peerEntryPoint1.getPeer4();
            // Unwrap until reaching a context that owns or wraps a component.
            Context c = getContext();
            while (c instanceof ContextWrapper && !(c instanceof ComponentHolder) && !(c instanceof WrappedContext)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // After unwrapping, the context must be an activity component manager; any other
            // context fails here with a descriptive message.
            if (!(c instanceof ActivityComponentManager)) {
                throw new IllegalStateException(Utils.missingActivityContextMessage(this));
            }
        }
    }

    @Override
    public final InviteCardPeer getPeer() {
        InviteCardPeer peer = this.peer;
        if (peer != null) {
            return peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only under this condition is the host context recorded and compared. The first attach
        // stores it, and a later attach under a different host fails the state check.
        if (ActivityUtil.isNotEnabled(getContext())) {
            Context c = ActivityUtil.findHostContext(this);
            Context context = this.attachedContext;
            Checks.checkState(context == null || context == c, "onAttach called multiple times with different parent Contexts");
            this.attachedContext = c;
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        injectPeer();
    }

    @Override
    public final TypedArray getTypedAttributes() {
        return null;
    }

    @Override
    public final Class getPeerClass() {
        return InviteCardPeer.class;
    }
}
