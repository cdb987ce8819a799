package unnamed;

/** Hands on the channel that the component binds. */
public final class ChannelHandlerProvider implements Factory2 {
    private final Provider2 provider;

    public ChannelHandlerProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ChannelHandler get() {
        return (ChannelHandler) provider.get();
    }
}
