/*
 * Forwards get to a provider that must be a DescriptorProvider; any other Provider2 throws
 * ClassCastException.
 */
package unnamed;

public final class DelegatingDescriptorProvider
        implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CreateSquarePeer get() {
        return ((DescriptorProvider) provider).get();
    }

    public DelegatingDescriptorProvider(final Provider2 provider) {
        this.provider = provider;
    }
}
