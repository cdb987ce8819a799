package unnamed;

public final class ConfigProvider implements qia {
    private final qxh source;

    @Override
    public final ExtensionRegistration b() {
        Descriptor descriptor = ((Builder) source).b();
        return new ExtensionRegistration(descriptor);
    }

    public ConfigProvider(qxh source) {
        this.source = source;
    }

}
