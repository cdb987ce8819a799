/*
 * An observer that refreshes the peer's stream controller when the new-content status is
 * HAS_NEW_CONTENT; other states, pending notices and errors are ignored.
 */
package unnamed;

final class NewContentListener implements ResultObserver {
   final CustomStreamsFragmentPeer peer;

   @Override
   public final void onError(Throwable e) {
   }

   @Override
   public final void onNewData(Object data) {
      FollowState followState = (FollowState)data;
      if (followState == FollowState.HAS_NEW_CONTENT) {
         this.peer.controller.refresh();
      }

   }

   @Override
   public final void onPending() {
   }

   public NewContentListener(CustomStreamsFragmentPeer Peer) {
      this.peer = Peer;
   }
}
