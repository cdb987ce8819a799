/*
 * Supplies a new DetailBuilder on each get, built around the CardFilter that the given provider
 * returns.
 */
package unnamed;

public final class ContextFactory2 implements Factory2 {
    private final Provider2 provider;

    @Override
    public final DetailBuilder get() {
        CardFilter plusDataProvider = (CardFilter) this.provider.get();
        return new DetailBuilder(plusDataProvider);
    }

    public ContextFactory2(Provider2 provider2) {
        this.provider = provider2;
    }
}
