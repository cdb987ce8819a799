package unnamed;

/**
 * Supplies a new ItemLookup on each get, built around the CardFilter the provider returns.
 */
public final class SpanFactoryImpl implements Factory2 {
    private final Provider2 provider;

    @Override
    public final ItemLookup get() {
        CardFilter filter = (CardFilter) this.provider.get();
        return new ItemLookup(filter);
    }

    public SpanFactoryImpl(Provider2 provider2) {
        this.provider = provider2;
    }
}
