/*
 * Submits a ViewIdTask for the stored view id to the TransactionRunner passed as peerService and
 * wraps the result in a RemoteResult.
 */
package unnamed;

public final class ViewIdRequest implements RemoteQuery {
   public final int viewId;

   public ViewIdRequest(int viewId) {
      this.viewId = viewId;
   }

   @Override
   public final RemoteResult invoke(RecommendedStreamFragmentPeer peer, Object peerService) {
      ViewIdTask request = new ViewIdTask(viewId);
      return RemoteResult.of(((TransactionRunner) peerService).submit(request));
   }
}
