package unnamed;

public final class QueryProviderWrapper implements Factory2 {
   private final Provider2 source;

   @Override
   public final ValueSet get() {
      QueryProvider provider = (QueryProvider) this.source;
      return provider.build();
   }

   public QueryProviderWrapper(Provider2 source) {
      this.source = source;
   }
}
