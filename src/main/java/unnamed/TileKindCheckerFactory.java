/*
 * Creates TileKindChecker instances for injection, one per get call.
 */
package unnamed;

/**
 * Builds a new TileKindChecker on each get, wrapping the CardFilter that the given provider
 * returns.
 */
public final class TileKindCheckerFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final TileKindChecker get() {
        CardFilter filter = (CardFilter) this.provider.get();
        return new TileKindChecker(filter);
    }

    public TileKindCheckerFactory(Provider2 provider) {
        this.provider = provider;
    }
}
