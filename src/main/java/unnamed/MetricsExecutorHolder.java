/*
 * Holds one shared ValueFactory constructed with 8 when the class initializes.
 */
package unnamed;

public final class MetricsExecutorHolder {
    public static final ValueFactory EXECUTOR = new ValueFactory(8);
}
