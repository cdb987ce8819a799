package unnamed;

/** Hands on the ModuleProtoBuilder that the component binds. */
public final class ModuleProtoBuilderProvider implements Factory2 {
    private final Provider2 provider;

    public ModuleProtoBuilderProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ModuleProtoBuilder get() {
        return (ModuleProtoBuilder) provider.get();
    }
}
