/*
 * Delegates get to its source, which must be an ItemProvider or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class ItemProviderWrapper implements Factory2 {
   private final Provider2 source;

   @Override
   public final StubHolder get() {
      ItemProvider provider = (ItemProvider) this.source;
      return provider.get();
   }

   public ItemProviderWrapper(Provider2 source) {
      this.source = source;
   }
}
