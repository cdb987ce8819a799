package unnamed;

public final class ModuleProviderWrapper implements qia {
    private final qxh inner;

    @Override
    public final ExtensionBinding b() {
        return ((ModuleProvider4) inner).b();
    }

    public ModuleProviderWrapper(qxh inner) {
        this.inner = inner;
    }

}
