/*
 * Async step that turns the page request produced by an entity fetch into a stream fetch under a
 * fixed key, yielding an immediate null future when there is no request.
 */
package unnamed;

public final class CollexionsPreviewFetcher implements AsyncFunction {
   public final UpdateFollowStateCallback callback;

   @Override
   public final ListenableFuture apply(Object input) {
      UpdateFollowStateCallback callback = this.callback;
      PageRequest pageRequest = (PageRequest) input;
      if (pageRequest == null)
         return FutureUtils2.immediateFuture(null);
      return callback.mixin.clientStub.fetchStreamWithKey(pageRequest, "plus/following_collexions");
   }

   public CollexionsPreviewFetcher(UpdateFollowStateCallback callback) {
      this.callback = callback;
   }
}
