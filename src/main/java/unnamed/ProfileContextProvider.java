/*
 * Factory that, on each get, pulls a Context from the wrapped provider and returns a new
 * CollexionUriIntentFactory built with it and the constant 4.
 */
package unnamed;

import android.content.Context;

public final class ProfileContextProvider implements Factory2 {
    private final Provider2 contextProvider;

    @Override
    public final CollexionUriIntentFactory get() {
        Context context = (Context) this.contextProvider.get();
        return new CollexionUriIntentFactory(context, 4);
    }

    public ProfileContextProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }
}
