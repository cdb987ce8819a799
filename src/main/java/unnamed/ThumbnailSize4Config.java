/*
 * Holds one CacheValueProvider built with argument 4, created at class initialization.
 */
package unnamed;

public final class ThumbnailSize4Config
{
    public static final CacheValueProvider CONFIG;
    
    static {
        CONFIG = new CacheValueProvider(4);
    }
}
