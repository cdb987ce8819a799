package unnamed;

/**
 * The image job engine's provider of its disk cache (ImageJobEngine hands it to its job decoder):
 * it keeps the factory that the engine is made with, from which the cache is made once it is
 * needed. Split off CacheProvider, whose name the engine used for it; CacheProvider is the network
 * queue's statistics.
 */
public final class DiskCacheProvider {
    private final StringResolver factory;

    public DiskCacheProvider(StringResolver factory) {
        this.factory = factory;
    }
}
