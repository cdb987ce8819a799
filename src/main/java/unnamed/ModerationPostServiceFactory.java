package unnamed;

/** The component graph's provider of the post moderation service's RpcClient (RemoveReportAndBanPostMenuMixin): hands on what its bound provider gives. */
public final class ModerationPostServiceFactory implements Factory2 {
    private final Provider2 provider;

    public ModerationPostServiceFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final RpcClient get() {
        return (RpcClient) provider.get();
    }
}
