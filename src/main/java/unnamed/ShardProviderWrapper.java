/*
 * Delegates get to a source that must be a ShardProvider, or the cast throws ClassCastException.
 */
package unnamed;

public final class ShardProviderWrapper implements Factory2 {
   private final Provider2 source;

   @Override
   public final StubHolder get() {
      ShardProvider provider = (ShardProvider) this.source;
      return provider.get();
   }

   public ShardProviderWrapper(Provider2 source) {
      this.source = source;
   }
}
