package unnamed;

public final class PlusChannelStub extends AbstractMessage {

    public PlusChannelStub(CallChannel channel, CallSettings callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final MessageObject newInstance(CallChannel channel, CallSettings callOptions) {
        return new PlusChannelStub(channel, callOptions);
    }
}
