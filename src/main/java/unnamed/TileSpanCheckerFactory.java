package unnamed;

/**
 * Builds a new TileSpanMatcher on each get, around the CardFilter that the given provider returns.
 */
public final class TileSpanCheckerFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final TileSpanMatcher get() {
        CardFilter plusDataProvider = (CardFilter) this.provider.get();
        return new TileSpanMatcher(plusDataProvider);
    }

    public TileSpanCheckerFactory(Provider2 provider2) {
        this.provider = provider2;
    }
}
