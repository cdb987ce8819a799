/*
 * Holds the shared ValueFactory constructed with 16.
 */
package unnamed;

public final class KeyHolder16 {
    public static final ValueFactory key = new ValueFactory(16);
}
