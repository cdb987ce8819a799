/*
 * Holds a shared NumberedSpec built with the number 5.
 */
package unnamed;

public final class CollexionsDefaultSpec {
    public static final NumberedSpec DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new NumberedSpec(5);
    }
}
