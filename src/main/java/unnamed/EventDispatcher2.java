package unnamed;

import android.content.Context;

/**
 * Hands the events of a screen's parts on to their handlers. The component graph builds it either
 * from the application context, the square screen's peer, the RPC descriptor and the dialog peer,
 * or from the four providers of those parts, when they are to be made only as they are needed.
 */
public final class EventDispatcher2 {
    private final Object context;
    private final Object squarePeer;
    private final Object descriptor;
    private final Object dialogPeer;

    public EventDispatcher2(Context context, CreateSquarePeer squarePeer, Descriptor descriptor, DialogPeer dialogPeer) {
        this.context = context;
        this.squarePeer = squarePeer;
        this.descriptor = descriptor;
        this.dialogPeer = dialogPeer;
    }

    public EventDispatcher2(Provider2 context, Provider2 squarePeer, Provider2 descriptor, Provider2 dialogPeer) {
        this.context = context;
        this.squarePeer = squarePeer;
        this.descriptor = descriptor;
        this.dialogPeer = dialogPeer;
    }
}
