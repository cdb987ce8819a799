package unnamed;

/** The keys under which the caches keep their entries. */
public final class CacheKeys {
    private CacheKeys() {
    }

    /** The instance that a module registrar keeps once it has been set up. */
    public CacheKeys(byte[] unused) {
    }

    /** The key of the cached profile of the person with the given gaia id. */
    public static String profileKey(String gaiaId) {
        return "profile:" + gaiaId;
    }
}
