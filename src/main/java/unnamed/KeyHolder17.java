/*
 * Holds the shared ValueFactory constructed with 17.
 */
package unnamed;

public final class KeyHolder17 {
    public static final ValueFactory key = new ValueFactory(17);
}
