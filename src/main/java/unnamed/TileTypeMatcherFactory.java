package unnamed;

/**
 * Builds a new TileTypeMatcher on each get, wrapping the CardFilter that the given provider
 * returns.
 */
public final class TileTypeMatcherFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final TileTypeMatcher get() {
        CardFilter filter = (CardFilter) this.provider.get();
        return new TileTypeMatcher(filter);
    }

    public TileTypeMatcherFactory(Provider2 provider) {
        this.provider = provider;
    }
}
