package unnamed;

/** Builds the keys of the flag cache. */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static FlagCacheKey cacheKey(String packageName, String account) {
        return new FlagCacheKey(packageName, account);
    }
}
