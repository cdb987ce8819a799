/*
 * Delegates get to its provider, cast to DescriptorWrapperSource, and returns a new wrapper per
 * call.
 */
package unnamed;

public final class DescriptorWrapperSourceProvider implements Factory2 {
    private final Provider2 provider;

    public DescriptorWrapperSourceProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final DescriptorWrapper get() {
        return ((DescriptorWrapperSource) this.provider).get();
    }
}
