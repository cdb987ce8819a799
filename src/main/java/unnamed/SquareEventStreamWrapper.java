/*
 * Each get builds the Builder source and wraps the result in a new CollexionService, so no
 * instance is reused.
 */
package unnamed;

public final class SquareEventStreamWrapper implements Factory2 {
    private final Provider2 source;

    @Override
    public final CollexionService get() {
        return new CollexionService(((Builder) this.source).build());
    }

    public SquareEventStreamWrapper(Provider2 squareCollexionApi) {
        this.source = squareCollexionApi;
    }
}
