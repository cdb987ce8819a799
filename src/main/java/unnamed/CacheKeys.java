package unnamed;

/** The keys under which the caches keep their entries. */
public final class CacheKeys {
    private CacheKeys() {
    }

    /** The key of the cached profile of the person with the given gaia id. */
    public static String profileKey(String gaiaId) {
        return "profile:" + gaiaId;
    }
}
