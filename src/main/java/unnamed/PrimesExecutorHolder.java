/*
 * Holds one shared ValueFactory constructed with 7 when the class initializes.
 */
package unnamed;

public final class PrimesExecutorHolder {
    public static final ValueFactory EXECUTOR = new ValueFactory(7);
}
