package unnamed;

public final class ImaProvider implements Factory2 {

    @Override
    public final ExtensionHandle build() {
        Descriptor descriptor = ((Builder) source).getExtension();
        return new ExtensionHandle(descriptor);
    }

    public ImaProvider(Provider2 source) {
        this.source = source;
    }

    private final Provider2 source;
}
