/*
 * Makes a new AppContextHelper on each get from the Descriptor that the source provider returns.
 */
package unnamed;

public final class ItemAdapter implements Factory2 {
   private final Provider2 source;

   public ItemAdapter(Provider2 source) {
      this.source = source;
   }

   @Override
   public final AppContextHelper get() {
      Descriptor descriptor = ((Descriptor) this.source.get());
      return new AppContextHelper(descriptor);
   }
}
