/*
 * Delegates get to an inner provider that must be a ThemeProvider2, or the cast throws.
 */
package unnamed;

public final class ThemeProviderWrapper implements Factory2 {
    private final Provider2 inner;

    @Override
    public final ExtensionRegistration get() {
        return ((ThemeProvider2) inner).get();
    }

    public ThemeProviderWrapper(Provider2 inner) {
        this.inner = inner;
    }

}
