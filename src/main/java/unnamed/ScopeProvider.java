package unnamed;

/** Hands on the map of the instances that a scope holds. */
public final class ScopeProvider implements Factory2 {
    private final Provider2 provider;

    public ScopeProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ScopeMap get() {
        return (ScopeMap) provider.get();
    }
}
