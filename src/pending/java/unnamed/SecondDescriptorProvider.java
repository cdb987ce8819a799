package unnamed;

public final class SecondDescriptorProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CreateSquarePeer provideDescriptor() {
        return new CreateSquarePeer(((Builder) provider).provideExtension());
    }

    public SecondDescriptorProvider(final Provider2 provider) {
        this.provider = provider;
    }
}
