package unnamed;

/** The component graph's provider of the StringResolver: hands on what its bound provider gives. */
public final class PostActionsProvider2 implements Factory2 {
    private final Provider2 provider;

    public PostActionsProvider2(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final StringResolver get() {
        return (StringResolver) provider.get();
    }
}
