package unnamed;

/** The component graph's provider of the CommentHolder: hands on what its bound provider gives. */
public final class CommentSourceProvider implements Factory2 {
    private final Provider2 provider;

    public CommentSourceProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final CommentHolder get() {
        return (CommentHolder) provider.get();
    }
}
