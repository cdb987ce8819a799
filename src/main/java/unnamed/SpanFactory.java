/*
 * Supplies a new ItemLookup on each get from the provider's CardFilter; the static create builds
 * one the same way for callers that already hold a filter.
 */
package unnamed;

public final class SpanFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final ItemLookup get() {
        return create((CardFilter) this.provider.get());
    }

    public SpanFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    public static ItemLookup create(CardFilter plusDataProvider) {
        return new ItemLookup(plusDataProvider);
    }
}
