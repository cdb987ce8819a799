package unnamed;

public final class BuildingProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final InviteResult build() {
        Builder builder = (Builder) provider;
        Descriptor descriptor = builder.provide();
        return new InviteResult(descriptor);
    }

    public BuildingProvider(Provider2 provider) {
        this.provider = provider;
    }
}
