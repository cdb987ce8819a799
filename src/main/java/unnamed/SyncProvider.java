/*
 * Builds a new CollexionService on every get from the Descriptor its Provider2 supplies; a value
 * that is not a Descriptor throws ClassCastException.
 */
package unnamed;

public final class SyncProvider implements Factory2
{
    private final Provider2 provider;

    @Override
    public final CollexionService get() {
        Descriptor descriptor = ((Descriptor) this.provider.get());
        return new CollexionService(descriptor);
    }

    public SyncProvider(Provider2 provider) {
        this.provider = provider;
    }
}
