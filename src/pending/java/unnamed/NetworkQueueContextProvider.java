package unnamed;

import android.content.Context;

public final class NetworkQueueContextProvider implements Factory2 {
    private final Provider2 contextProvider;

    /**
     * Builds a new EntryList on every call. The provider must be a ContextSupplier or the cast
     * throws.
     */
    @Override
    public final EntryList get() {
        Context context = ((ContextSupplier) contextProvider).get();
        EntryList databaseHelper = new EntryList(context);
        return databaseHelper;
    }

    public NetworkQueueContextProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }
}
