package unnamed;

public final class ValueProviderWrapper implements Factory2 {
   private final Provider2 source;

   @Override
   public final ValueSet get() {
      ValueProvider provider = (ValueProvider) this.source;
      return provider.build();
   }

   public ValueProviderWrapper(Provider2 source) {
      this.source = source;
   }
}
