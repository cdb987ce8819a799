/*
 * Forwards get to a provider that must be a ThirdDescriptorProvider; anything else throws
 * ClassCastException.
 */
package unnamed;

public final class ThirdDelegatingProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CreateSquarePeer get() {
        return ((ThirdDescriptorProvider) provider).get();
    }

    public ThirdDelegatingProvider(final Provider2 provider) {
        this.provider = provider;
    }
}
