/*
 * Forwards get to its source, which must be a QueryProvider; any other type fails the cast.
 */
package unnamed;

public final class QueryProviderWrapper implements Factory2 {
   private final Provider2 source;

   @Override
   public final StubHolder get() {
      QueryProvider provider = (QueryProvider) this.source;
      return provider.get();
   }

   public QueryProviderWrapper(Provider2 source) {
      this.source = source;
   }
}
