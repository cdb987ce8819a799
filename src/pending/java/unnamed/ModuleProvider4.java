package unnamed;

public final class ModuleProvider4 implements qia {
    private final qxh source;

    @Override
    public final ExtensionBinding b() {
        Descriptor descriptor = ((Builder) source).b();
        return new ExtensionBinding(descriptor);
    }

    public ModuleProvider4(qxh source) {
        this.source = source;
    }

}
