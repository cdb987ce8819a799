/*
 * Factory whose get builds a new CollexionUriIntentFactory on each call from 1 and a Context
 * fetched from the provider. The provider must be a ContextSupplier, or the cast in get fails.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Factory2 {
   private final Provider2 contextSource;

   public ContextProvider(Provider2 provider) {
      this.contextSource = provider;
   }

   @Override
   public final CollexionUriIntentFactory get() {
      Context context = ((ContextSupplier)this.contextSource).get();
      return new CollexionUriIntentFactory(context, 1);
   }
}
