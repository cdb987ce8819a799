/*
 * Receives circle-resource results for the peer. New data is mapped with the default circle
 * transform, stored on the peer, and followed by a UI refresh. While a load is pending, the
 * loading display state is shown, and errors are only logged.
 */
package unnamed;

import java.util.List;

final class CircleResourcesCallback implements ResultObserver {

    final CirclesMembershipPeer peer;

    @Override
    public final void onError(Throwable t) {
        Utils.logWithCause(CirclesMembershipPeer.logger.atSevere(), "Load CircleResourcesDataSource failed.",
                "com/google/android/apps/plus/circles/membership/PlusCirclesMembershipFragmentPeer$CircleResourcesDataSourceSubscriptionCallback",
                "onError", '\u0223', "PlusCirclesMembershipFragmentPeer.java", t);
    }

    @Override
    public final void onNewData(Object value) {
        List circleResources = (List) value;
        // updateUi still returns early until the contact's old memberships are also known.
        peer.circleResources = CollectionUtils.transform(circleResources, CircleTransforms.DEFAULT);
        peer.updateUi();
    }

    @Override
    public final void onPending() {
        // State 1 is the same state onViewCreated shows when memberships are not yet known.
        peer.stateMachine.setDisplayState(1);
    }

    public CircleResourcesCallback(CirclesMembershipPeer peer) {
        super();
        this.peer = peer;
    }
}
