/*
 * Holds one shared SquaresProvider, built with argument 4, as a static constant.
 */
package unnamed;

public final class MediaCardDefaults {
    public static final SquaresProvider mediaCardSpec = new SquaresProvider(4);
}
