package unnamed;

/** The component graph's provider of the Coordinator: hands on what its bound provider gives. */
public final class CoordinatorProvider implements Factory2 {
    private final Provider2 provider;

    public CoordinatorProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Coordinator get() {
        return (Coordinator) provider.get();
    }
}
