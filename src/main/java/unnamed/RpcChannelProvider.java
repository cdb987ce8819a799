package unnamed;

/** The component graph's provider of the RPC client holder (AppContextHelper): hands on what its bound provider gives. */
public final class RpcChannelProvider implements Factory2 {
    private final Provider2 provider;

    public RpcChannelProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final AppContextHelper get() {
        return (AppContextHelper) provider.get();
    }
}
