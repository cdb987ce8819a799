/*
 * Channel-bound stub with no calls of its own; newInstance rebuilds it for another channel and
 * options.
 */
package unnamed;

public final class PlusChannelStub extends MessageObject {

    public PlusChannelStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final MessageObject newInstance(Channel channel, CallOptions callOptions) {
        return new PlusChannelStub(channel, callOptions);
    }
}
