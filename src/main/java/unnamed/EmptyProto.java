/*
 * Defines a message type with no fields that answers the same numbered dispatch requests as the
 * other message classes. Its static block builds and registers the single default instance that
 * dispatch code 6 returns.
 */
package unnamed;

public final class EmptyProto extends GeneratedMessage implements MessageOrBuilder {
    public static final EmptyProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    /**
     * Private, so new instances come only from the static block and from dispatch code 4.
     */
    private EmptyProto() {


    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // With no fields to describe, the message info is built from a null object array
                // instead of a field list.
                return buildMessageInfo(DEFAULT_INSTANCE, "", null);

            case 3:
                return new EmptyProto();
            case 4:
                return new MessageBuilder((byte[][][]) null, (int[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class keeps PARSER to a single InstanceParser
                // shared by all callers.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EmptyProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    static {
        EmptyProto emptyImpl = new EmptyProto();
        DEFAULT_INSTANCE = emptyImpl;
        GeneratedMessage.registerDefault(EmptyProto.class, emptyImpl);
    }

}
