/*
 * Keeps the ordered poll options (slots) behind the poll UI and broadcasts every change to a
 * shared list of AttachmentListeners. Options point back here through owner and use the listeners
 * directly or via notifyRefreshed. Visibility changes go through setVisible. The media checks
 * hasExtraMedia and hasAnyMedia feed validateForPost. That method requires at least two slots and
 * a valid caption in each slot except a blank trailing one, plus a photo when extra media exists.
 * The flag-backed store id is read lazily and cached.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

public final class PollOptionList {
   /**
    * Called in insertion order; duplicates are kept, so a listener added twice receives each
    * callback twice.
    */
   public final ArrayList listeners = new ArrayList();
   private final Context context;
   private final int accountId;
   public final ShareletHost eventBus;
   /**
    * Starts empty with capacity 2; moveFirstSlotMediaUp and hasExtraMedia with allowEmpty false
    * read slot 0 directly and need at least one slot.
    */
   public ArrayList slots;
   public boolean visible;
   private long cachedStoreId;
   /**
    * When true, hasExtraMedia ignores any photo in slot 0.
    */
   public boolean allowEmpty;
   /** Set when removing an option moved a photo up into the first slot. */
   public boolean dirty;

   public PollOptionList(Context context, int accountId, ShareletHost eventBus) {
      this.slots = new ArrayList(2);
      this.cachedStoreId = 0L;
      this.allowEmpty = true;
      this.context = context;
      this.accountId = accountId;
      this.eventBus = eventBus;
   }

   public final int getSlotCount() {
      return this.slots.size();
   }

   public final long loadStoreId() {
      long v = cachedStoreId;
      // Zero doubles as "not loaded", so a flag value of 0 is re-read on every call.
      if (v == 0L) {
         v = ComponentRegistry.get(this.context, FlagReader.class).getLongForAccount(
               ShareboxFlags.POLL_STORE_ID, this.accountId);
         cachedStoreId = v;
      }

      return v;
   }

   public final PollOption getSlot(int index) {
      // Only an index at or past the end yields null; a negative index reaches ArrayList.get and
      // throws.
      return index < this.slots.size() ? (PollOption)this.slots.get(index) : null;
   }

   public final void addListener(AttachmentListener listener) {
      this.listeners.add(listener);
   }

   public final void notifyRefreshed() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         AttachmentListener listener = (AttachmentListener)iterator.next();
         listener.onSlotsRefreshed();
      }

   }

   public final void notifyFocusItem(int listenerId) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         AttachmentListener listener = (AttachmentListener)iterator.next();
         listener.onFocusItem(listenerId);
      }

   }

   /**
    * When slot 0 has no photo and exactly one later slot has one, that photo and its preview move
    * into slot 0 and the donor is cleared; e.g. [-, -, P] becomes [P, -, -]. With no photo
    * elsewhere, or two or more, nothing changes.
    */
   public final void moveFirstSlotMediaUp() {
      PollOption firstSlot = (PollOption)this.slots.get(0);
      if (firstSlot.getMedia() == null) {
         int serviceName = -1;

         int counter;
         for(counter = 1; counter < this.slots.size(); ++counter) {
            PollOption otherSlot = (PollOption)this.slots.get(counter);
            if (otherSlot.getMedia() != null) {
               // A second photo ends the method with all slots untouched.
               if (serviceName != -1) {
                  return;
               }

               serviceName = counter;
            }
         }

         if (serviceName != -1) {
            PollOption swapSlot = (PollOption)this.slots.get(serviceName);
            PollOption targetSlot = (PollOption)this.slots.get(0);
            // Both calls pass false, so no refresh fires during the move; onMessageUpdated calls
            // notifyRefreshed after it.
            targetSlot.setMedia(swapSlot.getMedia(), swapSlot.getPreviewMedia(), false);
            swapSlot.setMedia(null, null, false);
         }
      }

   }

   public final void setVisible(boolean v) {
      this.visible = v;
      Iterator it = this.listeners.iterator();

      while(it.hasNext()) {
         AttachmentListener listener = (AttachmentListener)it.next();
         listener.onVisibilityChanged();
      }

   }

   /**
    * True when a photo sits in slot 1 or later, or in slot 0 while allowEmpty is false; e.g.
    * allowEmpty true with only slot 0 holding a photo gives false.
    */
   public final boolean hasExtraMedia() {
      int size;
      if (this.allowEmpty) {
         size = 1;
      } else {
         if (((PollOption)this.slots.get(0)).getMedia() != null) {
            return true;
         }

         size = 1;
      }

      while(true) {
         if (size >= this.slots.size()) {
            break;
         }

         if (((PollOption)this.slots.get(size)).getMedia() != null) {
            return true;
         }

         ++size;
      }

      return false;
   }

   public final boolean hasAnyMedia() {
      int size = this.slots.size();

      for(int i = 0; i < size; ++i) {
         if (((PollOption)this.slots.get(i)).getMedia() != null) {
            return true;
         }
      }

      return false;
   }

   public final boolean validateForPost(int flags) {
      // Computed once, so every checked slot faces the same rule: if any extra photo exists, each
      // one needs its own photo.
      boolean hasExtra = this.hasExtraMedia();
      int slotCount = this.getSlotCount();
      if (slotCount < 2) {
         return false;
      } else {
         for(int i = 0; i < slotCount; ++i) {
            PollOption slot = this.getSlot(i);
            // Only the last slot may be fully blank, and only with three or more slots; e.g. with
            // two slots both need a caption.
            boolean allowedEmpty = TextUtils.isEmpty(slot.caption) && slot.getMedia() == null && i == slotCount - 1 && slotCount > 2;
            if (!allowedEmpty && !slot.isValidFor(hasExtra)) {
               // Flag bit 2 asks for a short toast on failure; without it the method just returns
               // false.
               if ((flags & 2) != 0) {
                  Toast.makeText(this.context, 2132019355, Toast.LENGTH_SHORT).show();
               }

               return false;
            }
         }

         return true;
      }
   }
}
