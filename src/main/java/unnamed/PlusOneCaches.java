/*
 * Holds one shared NumberedSpec, built with the value 10.
 */
package unnamed;

public final class PlusOneCaches {
    public static final NumberedSpec cache = new NumberedSpec(10);
}
