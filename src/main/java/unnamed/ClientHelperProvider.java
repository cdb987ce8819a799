/*
 * Supplies a new AppContextHelper on every get() call. The helper is built from the Context held
 * by the wrapped FragmentProvider, with null as the second argument.
 */
package unnamed;

import android.content.Context;

public final class ClientHelperProvider implements Factory2 {
    private final Provider2 contextProvider;

    @Override
    public final AppContextHelper get() {
        Context context = (Context) ((FragmentProvider) contextProvider).instance;
        return new AppContextHelper(context, null);
    }

    public ClientHelperProvider(Provider2 provider2) {
        super();
        contextProvider = provider2;
    }

}
