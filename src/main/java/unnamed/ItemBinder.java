/*
 * Creates a new AccessibilityActionPeer on every get call.
 */
package unnamed;

public final class ItemBinder implements Factory2 {
   private final Provider2 source;

   public ItemBinder(Provider2 dagger2) {
      this.source = dagger2;
   }

   @Override
   public final AccessibilityActionPeer get() {
      // The provider must yield a Descriptor, or this cast throws ClassCastException.
      Descriptor builder = ((Descriptor) this.source.get());
      return new AccessibilityActionPeer(builder);
   }
}
