package unnamed;

public final class DescriptorProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CreateSquarePeer provideDescriptor() {
        return new CreateSquarePeer(((Builder) provider).provideExtension());
    }

    public DescriptorProvider(final Provider2 provider) {
        this.provider = provider;
    }
}
