/*
 * Forwards get to a SquareEventStreamWrapper delegate and returns the CollexionService it builds;
 * other delegate types fail the cast.
 */
package unnamed;

public final class SquareEventStreamAdapter implements Factory2 {
    private final Provider2 delegate;

    @Override
    public final CollexionService get() {
        return ((SquareEventStreamWrapper) this.delegate).get();
    }

    public SquareEventStreamAdapter(Provider2 squareCollexionWrapperImpl) {
        this.delegate = squareCollexionWrapperImpl;
    }
}
