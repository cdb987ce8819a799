/*
 * Forwards each request for a peer to a wrapped provider.
 */
package unnamed;

public final class DelegatingBinder implements Factory2 {
   private final Provider2 source;

   public DelegatingBinder(Provider2 dagger2) {
      this.source = dagger2;
   }

   @Override
   public final AccessibilityActionPeer get() {
      // The wrapped provider must be an ItemBinder, or this cast throws ClassCastException.
      return ((ItemBinder)this.source).get();
   }
}
