/*
 * Holds the shared ValueFactory constructed with 18.
 */
package unnamed;

public final class KeyHolder18 {
    public static final ValueFactory key = new ValueFactory(18);
}
