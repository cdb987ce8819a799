/*
 * Builds a new HistoryService on every get from the Descriptor its Provider2 supplies; a value
 * that is not a Descriptor throws ClassCastException.
 */
package unnamed;

public final class HistoryProvider implements Factory2
{
    private final Provider2 provider;

    @Override
    public final HistoryService get() {
        Descriptor descriptor = ((Descriptor) this.provider.get());
        return new HistoryService(descriptor);
    }

    public HistoryProvider(Provider2 provider) {
        this.provider = provider;
    }
}
