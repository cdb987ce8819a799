package unnamed;

/** Hands on the tracing context that settings cards resolve their actions with. */
public final class ActionResolverProvider implements Factory2 {
    private final Provider2 provider;

    public ActionResolverProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final TracingContext get() {
        return (TracingContext) provider.get();
    }
}
