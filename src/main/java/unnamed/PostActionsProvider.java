package unnamed;

/** The component graph's provider of the StringResolver: hands on what its bound provider gives. */
public final class PostActionsProvider implements Factory2 {
    private final Provider2 provider;

    public PostActionsProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final StringResolver get() {
        return (StringResolver) provider.get();
    }
}
