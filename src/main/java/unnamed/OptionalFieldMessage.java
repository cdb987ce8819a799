/*
 * A generated message type holding one list field, with a shared default instance and a lazily
 * built parser; dispatch answers by integer code.
 */
package unnamed;

public final class OptionalFieldMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final OptionalFieldMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    /**
     * Starts as the shared ProtobufArrayList.EMPTY, so every new instance, the default included,
     * begins with that same empty list object.
     */
    public ProtoList options = ProtobufArrayList.EMPTY;

    static {
        OptionalFieldMessage optionalFieldMessage = new OptionalFieldMessage();
        // The default instance is created and registered with GeneratedMessage when the class
        // loads.
        DEFAULT_INSTANCE = optionalFieldMessage;
        GeneratedMessage.registerDefaultInstance(OptionalFieldMessage.class, optionalFieldMessage);
    }

    private OptionalFieldMessage() {
    }

    @Override // unnamed.GeneratedMessage
    protected final Object dispatch(int i, Object obj) {
        // Codes are shifted down by one: code 1 returns 1, codes 3 to 7 give the field table, a
        // new instance, a builder, the default and the parser, and any other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new OptionalFieldMessage();
            case 4:
                // The builder is given only nulls; the casts pick one constructor overload.
                return new MessageBuilder((char[][][]) null, (float[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (OptionalFieldMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }
}
