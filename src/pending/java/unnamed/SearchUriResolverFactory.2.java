/*
 * Builds a new SearchUriResolver on every get, from a context and an account intent factory.
 */
package unnamed;

import android.content.Context;

public final class SearchUriResolverFactory implements Factory {
   private final Provider2 contextProvider;
   private final Provider2 intentProvider;

   @Override
   public final SearchUriResolver get() {
      // contextProvider must be a ContextSupplier, because its typed get is called directly.
      Context context = ((ContextSupplier) this.contextProvider).get();
      AccountIntentFactory provider = (AccountIntentFactory) this.intentProvider.get();
      return new SearchUriResolver(context, provider, 1);
   }

   public SearchUriResolverFactory(Provider2 contextProvider, Provider2 intentProvider) {
      this.contextProvider = contextProvider;
      this.intentProvider = intentProvider;
   }
}
