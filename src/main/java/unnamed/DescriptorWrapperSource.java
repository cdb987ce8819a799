/*
 * Takes a Descriptor from its provider and wraps it in a new DescriptorWrapper on each get; a
 * provider value of any other type throws ClassCastException.
 */
package unnamed;

public final class DescriptorWrapperSource implements Factory2 {
    private final Provider2 provider;

    public DescriptorWrapperSource(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final DescriptorWrapper get() {
        Descriptor descriptor = ((Descriptor) this.provider.get());
        return new DescriptorWrapper(descriptor);
    }
}
