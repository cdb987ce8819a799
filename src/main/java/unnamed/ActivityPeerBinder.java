package unnamed;

/**
 * Ties an activity's peer to the activity and its lifecycle (PrimesDaggerProviders case 12).
 */
public final class ActivityPeerBinder {
    public final HostActivity activity;
    public final ComponentRegistrar3 lifecycle;
    public final Peer peer;

    public ActivityPeerBinder(HostActivity activity, ComponentRegistrar3 lifecycle, Peer peer) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.peer = peer;
    }
}
