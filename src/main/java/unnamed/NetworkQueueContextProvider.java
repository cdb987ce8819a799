package unnamed;

import android.content.Context;

public final class NetworkQueueContextProvider implements Factory2 {
    private final Provider2 contextProvider;

    /**
     * Builds a new ScottyNetworkQueueDatabaseHelper on every call. The provider must be a ContextSupplier or the cast
     * throws.
     */
    @Override
    public final ScottyNetworkQueueDatabaseHelper get() {
        Context context = ((ContextSupplier) contextProvider).get();
        return new ScottyNetworkQueueDatabaseHelper(context);
    }

    public NetworkQueueContextProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }
}
