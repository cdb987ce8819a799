/*
 * A ReadyListener that calls onChanged on each listener of its source. The iterator walks a
 * snapshot of the copy-on-write list, so listeners added or removed during the loop are seen only
 * at the next event.
 */
package unnamed;

import java.util.Iterator;

public final class RefreshForwarder implements ReadyListener {
   public final OneGoogleAccountSource owner;

   @Override
   public final void onReady() {
      Iterator iterator = this.owner.listeners.iterator();

      while(iterator.hasNext()) {
         ((AccountListener)iterator.next()).onChanged();
      }

   }

   public RefreshForwarder(OneGoogleAccountSource owner) {
      this.owner = owner;
   }
}
