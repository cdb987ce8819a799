/*
 * Holds one CacheValueProvider built with argument 5, created at class initialization.
 */
package unnamed;

public final class ThumbnailSize5Config
{
    public static final CacheValueProvider CONFIG;
    
    static {
        CONFIG = new CacheValueProvider(5);
    }
}
