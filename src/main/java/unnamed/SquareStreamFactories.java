/*
 * Holds a shared StreamTypeFactory built with type 1, whose get always returns
 * StreamKind.SQUARE_STREAM.
 */
package unnamed;

public final class SquareStreamFactories {
    public static final StreamTypeFactory squareStreamFactory;

    static {
        squareStreamFactory = new StreamTypeFactory(1);
    }
}
