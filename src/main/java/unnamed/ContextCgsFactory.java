/*
 * Each get() builds a new CollexionUriIntentFactory from the provided context, always passing the
 * constant 11.
 */
package unnamed;

import android.content.Context;

public final class ContextCgsFactory implements Factory2 {
    private final Provider2 contextProvider;

    @Override
	public final CollexionUriIntentFactory get() {
        // The cast requires the injected provider to be a ContextSupplier; any other provider
        // fails here.
        Context context = ((ContextSupplier) contextProvider).get();
        return new CollexionUriIntentFactory(context, 11);
    }

	public ContextCgsFactory(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }
}
