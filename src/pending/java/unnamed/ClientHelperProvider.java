package unnamed;

import android.content.Context;

/**
 * Builds a fresh helper per call; the second argument is always null.
 */
public final class ClientHelperProvider implements Factory {
    private final Provider2 contextProvider;

    @Override
    public final AppContextHelper provide() {
        Context context = (Context) ((FragmentProvider) contextProvider).instance;
        return new AppContextHelper(context, null);
    }

    public ClientHelperProvider(Provider2 provider2) {
        super();
        contextProvider = provider2;
    }

}
