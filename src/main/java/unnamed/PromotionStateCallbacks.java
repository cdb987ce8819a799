/*
 * Drives the promotion-state view from a Boolean result. It shows the view while pending, and on
 * data or error it hands off to the peer's showPromotionStates.
 */
package unnamed;

import android.view.View;

final class PromotionStateCallbacks implements ResultObserver<Boolean> {
    final TagPromotionStatePeer peer;

    public PromotionStateCallbacks(TagPromotionStatePeer tagPromotionStatePeer) {
        this.peer = tagPromotionStatePeer;
    }

    @Override
    public final void onPending() {
        TagPromotionStatePeer tagPromotionStatePeer = this.peer;
        // The loading view shows while data loads.
        tagPromotionStatePeer.promotionStateView.setVisibility(View.VISIBLE);
    }

    /**
     * The Boolean itself is not read. Any delivered value hides the view and ends in
     * showPromotionStates.
     */
    @Override
    public final void onNewData(Boolean loaded) {
        TagPromotionStatePeer tagPromotionStatePeer = this.peer;
        tagPromotionStatePeer.promotionStateView.setVisibility(View.GONE);
        tagPromotionStatePeer.showPromotionStates();
    }

    /**
     * Errors are logged at severe level and then take the same exit as data, without hiding the
     * view first.
     */
    @Override
    public final void onError(Throwable th) {
        Utils.logWithCause(TagPromotionStatePeer.logger.atSevere(), "Failed to load tag promotion state",
                "com/google/android/apps/plus/tags/promotionstate/TagPromotionStateFragmentPeer$PromotionStateCallbacks",
                "onError", 'M', "TagPromotionStateFragmentPeer.java", th);
        this.peer.showPromotionStates();
    }
}
