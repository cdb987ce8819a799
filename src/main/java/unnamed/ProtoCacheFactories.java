package unnamed;

/**
 * Holds the static key factory.
 */
public final class ProtoCacheFactories
{
    /**
     * Supplies the name of the welcome modal cache database.
     */
    public static final CacheValueProvider keyFactory = new CacheValueProvider(1);
}
