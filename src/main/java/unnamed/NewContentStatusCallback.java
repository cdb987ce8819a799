/*
 * Feeds stream results into the peer's status provider. New data sets the new-content flag to true
 * only for FollowState.HAS_NEW_CONTENT, pending clears it, and errors are logged at severe level.
 * Data and errors are ignored while custom streams are disabled.
 */
package unnamed;

class NewContentStatusCallback implements ResultObserver {
    final HeadlessServiceFragmentPeer peer;

    @Override
    public final void onError(Throwable e) {
        if (!peer.customStreamsEnabled) {
            return;
        }
        Utils.logWithCause(HeadlessServiceFragmentPeer.LOG.atSevere(), "load NewContentStatus failed.",
                "com/google/android/apps/plus/home/HeadlessServiceFragmentPeer$1", "onError", '?',
                "HeadlessServiceFragmentPeer.java", e);
    }

    @Override
    public final void onNewData(Object o) {
        FollowState state = (FollowState) o;
        HeadlessServiceFragmentPeer peer = this.peer;
        if (!peer.customStreamsEnabled) {
            return;
        }
        peer.statusProvider.setHasNewContent(state == FollowState.HAS_NEW_CONTENT);
    }

    @Override
    public final void onPending() {
        // Unlike the other two callbacks, pending clears the flag even while custom streams are
        // disabled.
        peer.statusProvider.setHasNewContent(false);
    }

    public NewContentStatusCallback(HeadlessServiceFragmentPeer peer) {
        this.peer = peer;
    }
}
