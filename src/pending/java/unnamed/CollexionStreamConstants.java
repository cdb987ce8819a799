package unnamed;

public final class CollexionStreamConstants {
    /**
     * The argument 9 is passed to CacheSpec as given.
     */
    public static final CacheSpec ENTRY_CACHE = new CacheSpec(9);
}
