package unnamed;

/** Hands on the labels source that the action-text provider of a page reads. */
public final class KeyUtilProvider implements Factory2 {
    private final Provider2 provider;

    public KeyUtilProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ButtonLabels get() {
        return (ButtonLabels) provider.get();
    }
}
