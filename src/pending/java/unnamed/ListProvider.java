package unnamed;

public final class ListProvider implements qia {
    private final qxh source;

    @Override
    public final ExtensionRegistration b() {
        Descriptor descriptor = ((Builder) source).b();
        return new ExtensionRegistration(descriptor);
    }

    public ListProvider(qxh source) {
        this.source = source;
    }

}
