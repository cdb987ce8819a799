package unnamed;

/**
 * Holds one named Flag2 constant, created after reading Flag2.EMPTY.
 */
final class StreamzDiscoverFlags {
    public static final Flag2 discoverGsa;

    static {
        Flag2 initial = Flag2.EMPTY;
        discoverGsa = new Flag2("STREAMZ_DISCOVER_GSA");
    }
}
