/*
 * Returns the get result of its source, which must be a ValueProvider for the cast to succeed.
 */
package unnamed;

public final class ValueProviderWrapper implements Factory2 {
   private final Provider2 source;

   @Override
   public final StubHolder get() {
      ValueProvider provider = (ValueProvider) this.source;
      return provider.get();
   }

   public ValueProviderWrapper(Provider2 source) {
      this.source = source;
   }
}
