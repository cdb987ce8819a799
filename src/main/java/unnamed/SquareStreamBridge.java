/*
 * Forwards get to a SquareStreamSource delegate and returns its snapshot; a delegate of any other
 * type fails the cast.
 */
package unnamed;

public final class SquareStreamBridge implements Factory2 {
    private final Provider2 delegate;

    @Override
    public final SquareStreamSnapshot get() {
        return ((SquareStreamSource) this.delegate).get();
    }

    public SquareStreamBridge(Provider2 squareStreamRepositoryImpl) {
        this.delegate = squareStreamRepositoryImpl;
    }
}
