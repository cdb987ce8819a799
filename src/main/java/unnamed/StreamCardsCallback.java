/*
 * Receives stream-card load results for SquareModerationFragmentPeer and merges them into the
 * selection store. onSuccess reads two optional string lists from the result Bundle and adds them
 * to selectedCardIds and wrapperCardIds. It then sends a SelectionEvent to the store's activity
 * and notifies each registered selection callback. onFailure only logs the error.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

final class StreamCardsCallback implements MixinFutureCallback {
   final SquareModerationFragmentPeer peer;

   @Override
   public final void onFailure(Object param, Throwable error) {
      SquareModerationFragmentPeer.logger.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/moderation/SquareModerationFragmentPeer$GetStreamCallback", "onFailure", 624, "SquareModerationFragmentPeer.java").log("Error getting stream cards");
   }

   @Override
   public final void onPending(Object param) {
   }

   @Override
   public final void onSuccess(Object param, Object result) {
      Bundle bundle = (Bundle) result;
      Refresher selectionStore = this.peer.selectionStore;
      // Either key may be missing, in which case that list is skipped; lists that are present are
      // added on top of the existing ids.
      if (bundle.containsKey("selected_card_ids")) {
         selectionStore.selectedCardIds.addAll(bundle.getStringArrayList("selected_card_ids"));
      }

      if (bundle.containsKey("wrapper_card_ids")) {
         selectionStore.wrapperCardIds.addAll(bundle.getStringArrayList("wrapper_card_ids"));
      }

      Events.send(SelectionEvent.create(), selectionStore.activity);
      for (SelectionCallback callback : (Set<SelectionCallback>) this.peer.selectionStore.selectionCallbacks) {
         callback.onSelectionChanged();
      }
   }

   public StreamCardsCallback(SquareModerationFragmentPeer peer) {
      this.peer = peer;
   }
}
