package unnamed;

/** The component graph's provider of the ExecutorDecorator: hands on what its bound provider gives. */
public final class DecoratorProvider implements Factory2 {
    private final Provider2 provider;

    public DecoratorProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ExecutorDecorator get() {
        return (ExecutorDecorator) provider.get();
    }
}
