/*
 * Makes a new AppContextHelper on each get from the Descriptor that the source provider returns.
 */
package unnamed;

public final class ListAdapter2 implements Factory2 {
   private final Provider2 source;

   public ListAdapter2(Provider2 source) {
      this.source = source;
   }

   @Override
   public final AppContextHelper get() {
      Descriptor descriptor = ((Descriptor) this.source.get());
      return new AppContextHelper(descriptor);
   }
}
