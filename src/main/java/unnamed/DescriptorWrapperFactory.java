/*
 * Builds a Descriptor from its provider, which must be a Builder, and wraps it in a fresh
 * DescriptorWrapper on every get.
 */
package unnamed;

public final class DescriptorWrapperFactory implements Factory2 {
    private final Provider2 provider;

    public DescriptorWrapperFactory(Provider2 provider) {
        this.provider = provider;
    }

    public static DescriptorWrapper wrap(Descriptor descriptor) {
        return new DescriptorWrapper(descriptor);
    }

    @Override
    public final DescriptorWrapper get() {
        return wrap(((Builder) this.provider).build());
    }
}
