/*
 * Each get call reads a Context from the held provider and returns a new CollexionUriIntentFactory
 * built with that context and the value 9.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider2 implements Factory2 {
    private final Provider2 contextHolder;

    public ContextProvider2(Provider2 contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final CollexionUriIntentFactory get() {
        // The held provider must be a ContextSupplier, or the cast fails.
        Context context = ((ContextSupplier) contextHolder).get();
        return new CollexionUriIntentFactory(context, 9);
    }
}
