/*
 * Turns each new square post content result into the remove menu state of
 * RemovePostFromSquareMenuMixin. It parses the cached bytes, sets canRemove and squareId from the
 * parsed post, and then invalidates the owner's menu lifecycle. Errors are only logged, and
 * pending states are ignored.
 */
package unnamed;

import android.text.TextUtils;

final class SquarePostContentCallbacks implements ResultObserver {
   final RemovePostFromSquareMenuMixin owner;

   @Override
   public final void onError(Throwable t) {
      Utils.logWithCause(
         RemovePostFromSquareMenuMixin.logger.atSevere(),
         "Could not retrieve SquarePostContent.",
         "com/google/android/apps/plus/stream/oneup/RemovePostFromSquareMenuMixin$SquarePostContentSubscriptionCallbacks",
         "onError",
         '\u0176',
         "RemovePostFromSquareMenuMixin.java",
         t
      );
   }

   @Override
   public final void onPending() {
   }

   @Override
   public final void onNewData(Object result) {
      Optional2 content = (Optional2)result;
      // An empty result changes nothing and does not invalidate the menu.
      if (content.isPresent()) {
         this.owner.squarePost = this.owner.squareStore.parseHeaderMessage(((CacheableData)content.get()).bytes);
         // Bit 8 of revision gates reading history_, and bit 1 must be set before metadata_ is
         // read. Example: revision 9 passes both checks for a removable post, while revision 8
         // with removable true fails the metadata check.
         if ((this.owner.squarePost.revision & 8) != 0) {
            ItemCounter postInfo = this.owner.squarePost.history_;
            if (postInfo == null) {
               postInfo = ItemCounter.DEFAULT_INSTANCE;
            }

            // When history_ is read but removable is false, squareId keeps whatever value it had
            // before.
            boolean removable = postInfo.removable;
            this.owner.canRemove = removable;
            if (removable) {
               boolean samePost = this.owner.postId.equals(postInfo.postId);
               boolean hasMetadata = false;
               Checks.checkState(samePost);
               if (1 == (this.owner.squarePost.revision & 1)) {
                  hasMetadata = true;
               }

               Checks.checkState(hasMetadata);
               RemovePostFromSquareMenuMixin mixin = this.owner;
               Label5 metadata = mixin.squarePost.metadata_;
               if (metadata == null) {
                  metadata = Label5.DEFAULT_INSTANCE;
               }

               mixin.squareId = metadata.squareId;
               Checks.checkState(TextUtils.isEmpty(this.owner.squareId) ^ true);
            }
         } else {
            this.owner.canRemove = false;
            this.owner.squareId = null;
         }

         this.owner.lifecycle.invalidate();
      }
   }

   public SquarePostContentCallbacks(RemovePostFromSquareMenuMixin owner) {
      this.owner = owner;
   }
}
