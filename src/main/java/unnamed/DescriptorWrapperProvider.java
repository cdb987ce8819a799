/*
 * Forwards get to its provider, which must be a DescriptorWrapperFactory, so each call returns
 * that factory's new wrapper.
 */
package unnamed;

public final class DescriptorWrapperProvider implements Factory2 {
    private final Provider2 provider;

    public DescriptorWrapperProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final DescriptorWrapper get() {
        return ((DescriptorWrapperFactory) this.provider).get();
    }
}
