package unnamed;

public final class DataProvider implements qia {
    private final qxh source;

    @Override
    public final ExtensionBinding b() {
        Descriptor descriptor = ((Builder) source).b();
        return new ExtensionBinding(descriptor);
    }

    public DataProvider(qxh source) {
        this.source = source;
    }

}
