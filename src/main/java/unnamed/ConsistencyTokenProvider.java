/*
 * Factory that, on each get call, looks up the ConsistencyToken registered for the context
 * supplied by the wrapped provider, which must be a ContextSupplier for the cast to succeed.
 */
package unnamed;

public final class ConsistencyTokenProvider implements Factory2 {
    private final Provider2 provider;

    public ConsistencyTokenProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ConsistencyToken get() {
        return ComponentRegistry.get(((ContextSupplier) provider).get(), ConsistencyToken.class);
    }
}
