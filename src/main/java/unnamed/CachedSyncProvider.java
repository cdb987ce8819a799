/*
 * Delegates to a wrapped SyncProvider, so each get builds a new CollexionService; any other
 * Provider2 fails the cast.
 */
package unnamed;

public final class CachedSyncProvider implements Factory2
{
    private final Provider2 provider;

    @Override
    public final CollexionService get() {
        return ((SyncProvider)this.provider).get();
    }

    public CachedSyncProvider(Provider2 provider) {
        this.provider = provider;
    }
}
