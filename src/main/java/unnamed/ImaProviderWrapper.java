/*
 * Forwards get to the held provider, which must be an ImaProvider or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class ImaProviderWrapper implements Factory2 {

    @Override
    public final ExtensionHandle get() {
        return ((ImaProvider) provider).get();
    }

    public ImaProviderWrapper(Provider2 provider) {
        this.provider = provider;
    }

    private final Provider2 provider;
}
