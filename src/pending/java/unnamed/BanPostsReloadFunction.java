package unnamed;

/**
 * Once posts were banned, reloads the listener's store at its request's key (moved from
 * ProcessingTask case 1, with its BanMultipleSquarePostsEventListener constructor, which nothing
 * calls).
 */
public final class BanPostsReloadFunction implements AsyncFunction {
   private final BanMultipleSquarePostsEventListener target;

   public BanPostsReloadFunction(BanMultipleSquarePostsEventListener target) {
      this.target = target;
   }

   @Override
   public final ListenableFuture apply(Object input) throws Exception {
      HeaderedCountMessage response = (HeaderedCountMessage)input;
      BanMultipleSquarePostsEventListener listener = this.target;
      return listener.store.reload(listener.request.key);
   }
}
