/*
 * Adds no calls of its own; newInstance returns a fresh stub on the given channel and options and
 * leaves this one unchanged.
 */
package unnamed;

public final class GenericCallableStub extends MessageObject {
    public GenericCallableStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final MessageObject newInstance(Channel channel, CallOptions callOptions) {
        return new GenericCallableStub(channel, callOptions);
    }
}
