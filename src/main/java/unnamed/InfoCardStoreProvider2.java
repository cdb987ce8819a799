package unnamed;

/** The component graph's provider of the RpcClient: hands on what its bound provider gives. */
public final class InfoCardStoreProvider2 implements Factory2 {
    private final Provider2 provider;

    public InfoCardStoreProvider2(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final RpcClient get() {
        return (RpcClient) provider.get();
    }
}
