/*
 * Delegates to a source that must be a RequestProvider, returning its ValueHandle unchanged.
 */
package unnamed;

public final class RequestProviderWrapper implements Factory2 {
   private final Provider2 source;

   @Override
   public final ValueHandle get() {
      RequestProvider provider = (RequestProvider) this.source;
      return provider.get();
   }

   public RequestProviderWrapper(Provider2 source) {
      this.source = source;
   }
}
