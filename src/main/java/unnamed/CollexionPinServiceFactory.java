package unnamed;

/** The component graph's provider of the collexion pin service's RpcClient (PinToCollexionMenuMixin): hands on what its bound provider gives. */
public final class CollexionPinServiceFactory implements Factory2 {
    private final Provider2 provider;

    public CollexionPinServiceFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final RpcClient get() {
        return (RpcClient) provider.get();
    }
}
