/*
 * Holds one shared CacheValueProvider built with the argument 10.
 */
package unnamed;

public final class MediaCardTags {
    public static final CacheValueProvider cardTag = new CacheValueProvider(10);
}
