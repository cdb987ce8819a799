package unnamed;

/** Hands on the matcher that tells how many columns a card tile spans. */
public final class TileSpanCheckerProvider implements Factory2 {
    private final Provider2 provider;

    public TileSpanCheckerProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final TileSpanMatcher get() {
        return (TileSpanMatcher) provider.get();
    }
}
