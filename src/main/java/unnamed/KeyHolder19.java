/*
 * Holds the shared ValueFactory constructed with 19.
 */
package unnamed;

public final class KeyHolder19 {
    public static final ValueFactory key = new ValueFactory(19);
}
