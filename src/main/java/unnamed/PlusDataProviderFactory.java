package unnamed;

/**
 * Builds a new CardFilter on each get, wrapped around the CardFilter that the given provider
 * returns.
 */
public final class PlusDataProviderFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CardFilter get() {
        CardFilter filter = (CardFilter) this.provider.get();
        return new CardFilter(filter);
    }

    public PlusDataProviderFactory(Provider2 provider) {
        this.provider = provider;
    }
}
