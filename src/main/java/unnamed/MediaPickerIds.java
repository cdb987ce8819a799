/*
 * Holds one shared CacheValueProvider built with the argument 12.
 */
package unnamed;

public final class MediaPickerIds {
    public static final CacheValueProvider pickerId = new CacheValueProvider(12);
}
