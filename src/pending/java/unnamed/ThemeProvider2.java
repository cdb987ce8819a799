package unnamed;

public final class ThemeProvider2 implements qia {
    private final qxh source;

    @Override
    public final ExtensionRegistration b() {
        Descriptor descriptor = ((Builder) source).b();
        return new ExtensionRegistration(descriptor);
    }

    public ThemeProvider2(qxh source) {
        this.source = source;
    }

}
