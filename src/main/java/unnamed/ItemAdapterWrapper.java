/*
 * Forwards get to its source, which must itself be an ItemAdapter or the cast throws.
 */
package unnamed;

public final class ItemAdapterWrapper implements Factory2 {
   private final Provider2 source;

   public ItemAdapterWrapper(Provider2 source) {
      this.source = source;
   }

   @Override
   public final AppContextHelper get() {
      return ((ItemAdapter) this.source).get();
   }
}
