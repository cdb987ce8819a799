/*
 * Keeps a single untyped `actions` value that the constructor chooses. The no-argument form makes
 * a SparseArray that maps action ids to RpcStatus entries, and every other constructor stores the
 * object it is given as is. The SparseArray methods cast `actions` on each call, so they only work
 * on an instance built with no arguments. applyActions copies every stored entry onto an
 * AccessibilityNodeInfo as an action with the entry's payload as its label.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionPeer {
   public final Object actions;

   public AccessibilityActionPeer() {
      this.actions = new SparseArray();
   }

   public final boolean hasAction(int actionId) {
      return ((SparseArray)this.actions).get(actionId) != null;
   }

   public final void addAction(int actionId, String actionLabel) {
      // Uses priority 2 when the caller gives none; a later put for the same id replaces the
      // earlier entry, as SparseArray.put does.
      this.putAction(actionId, actionLabel, 2);
   }

   public final void putAction(int actionId, String label, int requestPriority) {
      Object actionArray = this.actions;
      RpcStatus action = new RpcStatus(label, requestPriority, null);
      ((SparseArray)actionArray).put(actionId, action);
   }

   public final void applyActions(AccessibilityNodeInfo info) {
      int actionCount = ((SparseArray)this.actions).size();

      for(int i = 0; i < actionCount; ++i) {
         info.addAction(
            new AccessibilityNodeInfo.AccessibilityAction(
               ((SparseArray)this.actions).keyAt(i),
               (CharSequence)((RpcStatus)((SparseArray)this.actions).valueAt(i)).payload
            )
         );
      }
   }

   public AccessibilityActionPeer(Bundle arguments) {
      this.actions = arguments;
   }

   public AccessibilityActionPeer(ConsentController consentController) {
      this.actions = consentController;
   }

   public AccessibilityActionPeer(TracingContext eventBus) {
      this.actions = eventBus;
   }

   public AccessibilityActionPeer(Descriptor accountController) {
      this.actions = accountController;
   }
}
