/*
 * Holds one shared CacheValueProvider, created once when this class initializes.
 */
package unnamed;

public final class ConstantsHolder {
    public static final CacheValueProvider retryPolicy = new CacheValueProvider(14);
}
