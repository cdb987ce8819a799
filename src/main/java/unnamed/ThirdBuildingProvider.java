package unnamed;

public final class ThirdBuildingProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final RejectionService get() {
        Builder builder = (Builder) provider;
        Descriptor descriptor = builder.build();
        return new RejectionService(descriptor);
    }

    public ThirdBuildingProvider(Provider2 provider) {
        this.provider = provider;
    }
}
