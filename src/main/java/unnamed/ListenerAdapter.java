/*
 * Routes all four attachment callbacks to one action picked by kind. Kind 0 sends a new event from
 * ShareletFactory.create() to the activity held by an ActivityHolder2 target. Any other kind asks
 * a MediaPickerHeaderPeer target to update its visibility. Which callback fired makes no
 * difference to the action taken.
 */
package unnamed;

import android.app.Activity;

public final class ListenerAdapter
   implements AttachmentListener {
   /**
    * Fixed at construction; chooses the branch in every callback and decides which cast is applied
    * to target.
    */
   private final int kind;
   /**
    * Holds either an ActivityHolder2 or a MediaPickerHeaderPeer, depending on the constructor
    * used.
    */
   final Object target;


   @Override
   public final void onVisibilityChanged() {
      switch(this.kind) {
      case 0:
         Events.send(ShareletFactory.create(), ((ActivityHolder2)target).activity);
         return;
      default:
         ((MediaPickerHeaderPeer)target).updateVisibility();
      }
   }


   @Override
   public final void onFocusItem(int listenerId) {
      // The listenerId argument plays no part in the action taken.
      switch(this.kind) {
      case 0:
         Events.send(ShareletFactory.create(), ((ActivityHolder2)target).activity);
         return;
      default:
         ((MediaPickerHeaderPeer)target).updateVisibility();
      }
   }


   @Override
   public final void onSlotsRefreshed() {
      switch(this.kind) {
      case 0:
         Events.send(ShareletFactory.create(), ((ActivityHolder2)target).activity);
         return;
      default:
         ((MediaPickerHeaderPeer)target).updateVisibility();
      }
   }


   @Override
   public final void onTextChanged() {
      switch(this.kind) {
      case 0:
         Events.send(ShareletFactory.create(), ((ActivityHolder2)target).activity);
         return;
      default:
         ((MediaPickerHeaderPeer)target).updateVisibility();
      }
   }

   /**
    * The constructor must pair with kind. A MediaPickerHeaderPeer with kind 0, or an ActivityHolder2
    * with another kind, throws ClassCastException on the first callback.
    */
   public ListenerAdapter(MediaPickerHeaderPeer headerPeer, int kind) {
      this.kind = kind;
      this.target = headerPeer;
   }

   /**
    * Pairs with kind 0, the branch that reads the activity from this holder.
    */
   public ListenerAdapter(ActivityHolder2 activityHolder, int kind) {
      this.kind = kind;
      this.target = activityHolder;
   }
}
