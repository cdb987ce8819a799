package unnamed;

/** Hands on the ContentFragment that the component binds. */
public final class ContentFragmentFactory implements Factory2 {
    private final Provider2 provider;

    public ContentFragmentFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ContentFragment get() {
        return (ContentFragment) provider.get();
    }
}
