/*
 * Supplies a new DetailBuilder on each get from the provider's CardFilter; the static create
 * builds one the same way for callers that already hold a filter.
 */
package unnamed;

public final class ContextFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final DetailBuilder get() {
        return create((CardFilter) this.provider.get());
    }

    public ContextFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    public static DetailBuilder create(CardFilter plusDataProvider) {
        return new DetailBuilder(plusDataProvider);
    }
}
