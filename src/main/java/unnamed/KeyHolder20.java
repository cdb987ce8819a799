/*
 * Holds the shared ValueFactory constructed with 20.
 */
package unnamed;

public final class KeyHolder20 {
    public static final ValueFactory key = new ValueFactory(20);
}
