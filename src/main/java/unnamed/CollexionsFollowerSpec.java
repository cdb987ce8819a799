/*
 * Holds a shared NumberedSpec built with the number 6.
 */
package unnamed;

public final class CollexionsFollowerSpec {
    public static final NumberedSpec FOLLOWER_SPEC;

    static {
        FOLLOWER_SPEC = new NumberedSpec(6);
    }
}
