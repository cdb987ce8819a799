/*
 * Exposes one shared CacheValueProvider, created once with argument 3.
 */
package unnamed;

public final class LightboxDefaults {
    public static final CacheValueProvider retryPolicy = new CacheValueProvider(3);
}
