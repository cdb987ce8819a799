package unnamed;

import android.view.View;

/**
 * Ties an activity's peer to the activity and its lifecycle (PrimesDaggerProviders case 12); as
 * the activity's action logger it logs the screen's elements through that peer.
 */
public final class ActivityPeerBinder implements ActionLogger {
    public final HostActivity activity;
    public final ComponentRegistrar3 lifecycle;
    public final Peer peer;

    public ActivityPeerBinder(HostActivity activity, ComponentRegistrar3 lifecycle, Peer peer) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.peer = peer;
    }

    /** Attaches the element to the activity's content view and logs its impression once. */
    @Override
    public void log(ActionSpec element) {
        View root = VisualElementViews.rootView(activity);
        VisualElements.attach(root, element);
        peer.logImpressionOnce(root);
    }
}
