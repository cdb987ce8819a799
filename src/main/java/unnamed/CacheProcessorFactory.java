/*
 * Builds a new CacheUpdatingProcessor on every get() call, casting the provider's result to the
 * FragmentPeer it writes into.
 */
package unnamed;

public final class CacheProcessorFactory
implements Factory2 {
    private final Provider2 cacheProvider;

    @Override
    public final CacheUpdatingProcessor get() {
        return new CacheUpdatingProcessor((FragmentPeer)this.cacheProvider.get());
    }

    public CacheProcessorFactory(Provider2 provider2) {
        this.cacheProvider = provider2;
    }
}
