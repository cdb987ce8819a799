package unnamed;

/** Hands on the RPC descriptor that the component binds. */
public final class DescriptorSupplier implements Factory2 {
    private final Provider2 provider;

    public DescriptorSupplier(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Descriptor get() {
        return (Descriptor) provider.get();
    }
}
