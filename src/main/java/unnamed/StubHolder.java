package unnamed;

/**
 * A service client of the component graph: calls go through the RPC stub that it holds. The
 * providers that build it from a stub binding (ItemProvider, QueryProvider, ...) name it ValueSet,
 * the name that the future holder {@link ValueSet} has.
 */
public final class StubHolder {
    public final Object store;

    public StubHolder(Descriptor store) {
        this.store = store;
    }
}
