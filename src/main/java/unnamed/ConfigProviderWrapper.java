/*
 * Delegates get to an inner Provider2 that must be a ConfigProvider, or the cast throws.
 */
package unnamed;

public final class ConfigProviderWrapper implements Factory2 {
    private final Provider2 inner;

    @Override
    public final ExtensionRegistration get() {
        return ((ConfigProvider) inner).get();
    }

    public ConfigProviderWrapper(Provider2 inner) {
        this.inner = inner;
    }

}
