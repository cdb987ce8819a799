/*
 * Picks one of two continuations by the case number fixed at construction, and applies it to a
 * StreamViewInfo that is null when no view is stored. Both continuations share the loader's
 * cacheValid flag: case 19 clears it before tagging the stream again, and the default case tags
 * the stream before counting only while the flag is still set. Every transform and join runs on
 * the loader's store executor.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

/**
 * A card stream loader's continuations once its stream view is known (ProcessingTask case 19 and
 * its default case, with their CardStreamLoader constructor): kind 19 reloads the view's stream by
 * tag; any other kind (CardStreamLoader's cached read, kind 20) gives the view's first page with
 * its card count, as an Optional2 of RelationalStreamData stamped with the view's time, or the
 * empty value when the stream has no stored view.
 */
public final class CachedResultFunction implements AsyncFunction {
   /**
    * Fixed per instance: 19 selects the re-tag path, and any other value selects the cached read.
    */
   private final int caseId;
   private final CardStreamLoader loader;

   public CachedResultFunction(CardStreamLoader loader, int caseId) {
      this.caseId = caseId;
      this.loader = loader;
   }

   @Override
   public final ListenableFuture apply(Object input) throws Exception {
      switch(this.caseId) {
      case 19: {
         StreamViewInfo viewInfo = (StreamViewInfo)input;
         ListenableFuture result;
         if(viewInfo == null) {
            result = FutureUtils2.immediateFuture(null);
         } else {
            CardStreamLoader loader = this.loader;
            // Cleared before the re-tag, so a default-case read that starts later reads the count
            // directly instead of tagging the stream again.
            loader.cacheValid.set(false);
            result = Futures2.transform(loader.store.storage.tagStream(viewInfo.streamViewId, loader.cacheKey), TraceWrappers.wrapFunction(new StreamFunction(viewInfo, 4)), loader.store.executor);
         }

         return result;
      }
      default: {
         StreamViewInfo viewInfo = (StreamViewInfo)input;
         ListenableFuture result;
         if(viewInfo == null) {
            CardStreamLoader loader = this.loader;
            StreamProvider request = loader.request;
            // With no stored view, only a comment-list request falls back to fetching stream data,
            // mapped by ResultMapper2 kind 0; any other request yields CachedValue.EMPTY.
            if(request instanceof CommentListFetcher) {
               result = Futures2.transform(StreamDataManager.fetchStreamData((CommentListFetcher)request), new ResultMapper2(0), loader.store.executor);
            } else {
               result = FutureUtils2.immediateFuture(CachedValue.EMPTY);
            }
         } else {
            int streamViewId = viewInfo.streamViewId;
            CardStreamLoader loader = this.loader;
            ListenableFuture pending = null;
            // While the cache is still marked valid, the stream is tagged first, and the count
            // read waits for the tag through AsyncDispatchFunction kind 15.
            if(loader.cacheValid.get()) {
               pending = loader.store.storage.tagStream(streamViewId, loader.cacheKey);
            }

            // This description is used only for the count, and it always carries both tag lists,
            // even when they are null or empty.
            StreamDescriptionBuilder streamBuilder = StreamDescription.builder();
            streamBuilder.streamViewId = viewInfo.streamViewId;
            streamBuilder.disallowedCardTags = loader.cards;
            streamBuilder.whitelistedCardTags = loader.childrenCards;
            StreamDescription stream = streamBuilder.build();
            ListenableFuture cards;
            if(pending == null) {
               cards = loader.store.storage.readCardCount(stream);
            } else {
               cards = Futures2.transformAsync(pending, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(loader, stream, 15)), loader.store.executor);
            }

            // The page asks for the first pageSize cards from offset 0; a pageSize of 20, for
            // example, asks for cards 0 to 19.
            StreamDescriptionBuilder pageBuilder = StreamDescription.builder();
            pageBuilder.streamViewId = streamViewId;
            pageBuilder.setOffset(0);
            pageBuilder.setNumberOfCardsRequested(loader.pageSize);
            // TextUtils.isEmpty is true for both null and "", so the sort key is set only for a
            // real session id.
            if(!TextUtils.isEmpty(loader.sessionId)) {
               pageBuilder.sortKeyFieldName = loader.sessionId;
            }

            // Unlike in the count description, tag filters are set on the page only when the lists
            // are non-empty.
            List cardTags = loader.cards;
            if(cardTags != null && !cardTags.isEmpty()) {
               pageBuilder.disallowedCardTags = loader.cards;
            }

            List childTags = loader.childrenCards;
            if(childTags != null && !childTags.isEmpty()) {
               pageBuilder.whitelistedCardTags = loader.childrenCards;
            }

            ListenableFuture page = loader.store.storage.readCards(pageBuilder.build());
            // Each read gets its own build of the same builder, and CombineTask kind 4 joins the
            // two reads once both succeed.
            ListenableFuture next = loader.store.storage.readChildCards(pageBuilder.build());
            ListenableFuture combined = FutureUtils2.whenAllSucceed(page, next).call(TraceWrappers.wrapCallable(new CombineTask(loader, viewInfo, page, next, 4)), loader.store.executor);
            // The final value comes from MultiTaskCallable kind 10, once the count and the
            // combined page have both succeeded.
            result = FutureUtils2.whenAllSucceed(cards, combined).call(TraceWrappers.wrapCallable(new MultiTaskCallable(viewInfo, cards, combined, 10)), loader.store.executor);
         }

         return result;
      }
      }
   }
}
