package unnamed;

/** The component graph's provider of the square post service's RpcClient (RemovePostFromSquareMenuMixin): hands on what its bound provider gives. */
public final class SquarePostServiceFactory implements Factory2 {
    private final Provider2 provider;

    public SquarePostServiceFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final RpcClient get() {
        return (RpcClient) provider.get();
    }
}
