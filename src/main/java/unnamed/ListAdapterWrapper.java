/*
 * Forwards get to its source, which must itself be a ListAdapter2 or the cast throws.
 */
package unnamed;

public final class ListAdapterWrapper implements Factory2 {
   private final Provider2 source;

   public ListAdapterWrapper(Provider2 source) {
      this.source = source;
   }

   @Override
   public final AppContextHelper get() {
      return ((ListAdapter2) this.source).get();
   }
}
