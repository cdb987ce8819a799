package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The profiles that were loaded, each under {@link CacheKeys#profileKey} of its gaia id. A
 * refresh loads the profile again with the loader and keeps the result.
 */
public final class ProfileCache {
    private final Map<String, Object> entries = new ConcurrentHashMap<>();
    private final AsyncFunction loader;

    public ProfileCache(AsyncFunction loader) {
        this.loader = loader;
    }

    public void invalidate(String key) {
        entries.remove(key);
    }

    public ListenableFuture refresh(String gaiaId) {
        return Futures2.transform(FutureUtils2.submitAsync(() -> loader.apply(gaiaId), DirectExecutor.INSTANCE),
                (Function2) profile -> {
                    if (profile != null) {
                        entries.put(CacheKeys.profileKey(gaiaId), profile);
                    }
                    return profile;
                }, DirectExecutor.INSTANCE);
    }
}
