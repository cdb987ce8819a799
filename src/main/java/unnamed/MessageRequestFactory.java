/*
 * MessageObject subclass whose newInstance rebuilds the same type from a Channel and CallOptions,
 * so copies keep this concrete class.
 */
package unnamed;

public final class MessageRequestFactory extends MessageObject {
    public MessageRequestFactory(Channel descriptor, CallOptions factory) {
        super(descriptor, factory);
    }

    @Override
    public final MessageObject newInstance(Channel descriptor, CallOptions factory) {
        return new MessageRequestFactory(descriptor, factory);
    }
}
