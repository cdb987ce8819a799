package unnamed;

public final class ThemeProviderWrapper implements qia {
    private final qxh inner;

    @Override
    public final ExtensionRegistration b() {
        return ((ThemeProvider2) inner).b();
    }

    public ThemeProviderWrapper(qxh inner) {
        this.inner = inner;
    }

}
