package unnamed;

/** Hands on the context that the component binds for the screen's views: the fragment's context. */
public final class ActivityContextProvider implements Factory2 {
    private final Provider2 provider;

    public ActivityContextProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final WrappedContext get() {
        return (WrappedContext) provider.get();
    }
}
