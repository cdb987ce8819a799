/*
 * Holds one shared SquaresProvider, built with the argument 17.
 */
package unnamed;

public final class Defaults {
    public static final SquaresProvider DEFAULT_LIMIT = new SquaresProvider(17);
}
