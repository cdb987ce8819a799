/*
 * Each get builds a Descriptor from the Builder source and wraps it in a new SquareStreamSnapshot,
 * so no snapshot is reused.
 */
package unnamed;

public final class SquareStreamSource implements Factory2 {
    private final Provider2 source;

    @Override
    public final SquareStreamSnapshot get() {
        Descriptor metadata = ((Builder) this.source).build();
        return new SquareStreamSnapshot(metadata);
    }

    public SquareStreamSource(Provider2 squareStreamApiImpl) {
        this.source = squareStreamApiImpl;
    }
}
