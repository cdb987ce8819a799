/*
 * Each get builds a new ProfileLinkIntentFactory bound to whatever context the provider returns at
 * that moment.
 */
package unnamed;

import android.content.Context;

public final class ProfileLinkIntentProvider implements Factory2 {
   private final Provider2 contextProvider;

   @Override
   public final ProfileLinkIntentFactory get() {
      Context context = ((ContextSupplier)this.contextProvider).get();
      return new ProfileLinkIntentFactory(context);
   }

   public ProfileLinkIntentProvider(Provider2 contextProvider) {
      this.contextProvider = contextProvider;
   }
}
