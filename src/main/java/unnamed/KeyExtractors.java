package unnamed;

/** Functions that take the key out of a stored item. */
public final class KeyExtractors {
    /** The id under which a CacheableDataInfo's data is stored and its changes are dispatched. */
    public static final Function2 CACHE_KEY = input -> ((CacheableDataInfo) input).cacheableDataId;

    private KeyExtractors() {}
}
