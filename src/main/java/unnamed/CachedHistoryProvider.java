/*
 * Delegates to a wrapped HistoryProvider, so each get builds a new HistoryService; any other
 * Provider2 fails the cast.
 */
package unnamed;

public final class CachedHistoryProvider implements Factory2
{
    private final Provider2 provider;

    @Override
    public final HistoryService get() {
        return ((HistoryProvider)this.provider).get();
    }

    public CachedHistoryProvider(Provider2 provider) {
        this.provider = provider;
    }
}
