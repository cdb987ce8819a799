/*
 * Factory that reads a Context from its supplier on each get and returns a new
 * CollexionUriIntentFactory for it, always passing 5 as the second argument.
 */
package unnamed;

import android.content.Context;

public final class CollexionUriIntentFactoryProvider implements Factory2 {
    private final Provider2 component;

    public CollexionUriIntentFactoryProvider(Provider2 provider2) {
        this.component = provider2;
    }

    @Override
    public final CollexionUriIntentFactory get() {
        Context context = ((ContextSupplier) component).get();
        return new CollexionUriIntentFactory(context, 5);
    }
}
