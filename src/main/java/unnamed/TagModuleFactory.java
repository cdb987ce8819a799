package unnamed;

/** The component graph's provider of the Object: hands on what its bound provider gives. */
public final class TagModuleFactory implements Factory2 {
    private final Provider2 provider;

    public TagModuleFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
