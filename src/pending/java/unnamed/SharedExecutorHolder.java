/*
 * Holds one shared UnbuiltSquaresProviders, created once with the argument 12.
 */
package unnamed;

public final class SharedExecutorHolder {

    public static final UnbuiltSquaresProviders EXECUTOR = new UnbuiltSquaresProviders(12);
}
