/*
 * Holds one CacheValueProvider built with argument 6, created at class initialization.
 */
package unnamed;

public final class ThumbnailSize6Config
{
    public static final CacheValueProvider CONFIG;
    
    static {
        CONFIG = new CacheValueProvider(6);
    }
}
