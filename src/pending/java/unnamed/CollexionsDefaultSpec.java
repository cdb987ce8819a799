package unnamed;

/**
 * Default cache spec for collections, built with value 5.
 */
public final class CollexionsDefaultSpec {
    public static final CacheSpec DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new CacheSpec(5);
    }
}
