/*
 * Holds one CacheValueProvider built with argument 7, created at class initialization.
 */
package unnamed;

public final class ThumbnailSize7Config
{
    public static final CacheValueProvider CONFIG;
    
    static {
        CONFIG = new CacheValueProvider(7);
    }
}
