/*
 * Each get call builds a fresh CollexionUriIntentFactory from the provider's current context,
 * passing the constant 7, and never reuses an instance.
 */
package unnamed;

import android.content.Context;

public final class UriIntentFactorySeven implements Factory2 {
    private final Provider2 contextProvider;

    public UriIntentFactorySeven(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final CollexionUriIntentFactory get() {
        Context context = ((ContextSupplier) contextProvider).get();
        return new CollexionUriIntentFactory(context, 7);
    }
}
