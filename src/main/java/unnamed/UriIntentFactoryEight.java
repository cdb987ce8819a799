/*
 * Each get call reads the current context from the provider and returns a new
 * CollexionUriIntentFactory built with the fixed argument 8; nothing is cached.
 */
package unnamed;

import android.content.Context;

public final class UriIntentFactoryEight implements Factory2 {
    private final Provider2 contextProvider;

    public UriIntentFactoryEight(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final CollexionUriIntentFactory get() {
        Context context = ((ContextSupplier) contextProvider).get();
        return new CollexionUriIntentFactory(context, 8);
    }
}
