/*
 * Forwards get to a provider that must be a SecondDescriptorProvider; anything else throws
 * ClassCastException.
 */
package unnamed;

public final class SecondDelegatingProvider
        implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CreateSquarePeer get() {
        return ((SecondDescriptorProvider) provider).get();
    }

    public SecondDelegatingProvider(final Provider2 provider) {
        this.provider = provider;
    }
}
