/*
 * A generated message type with one shared default instance and a lazily built parser; dispatch
 * answers by integer code, and its field table lists CompositeMessage2 and five array message
 * types as nested messages.
 */
package unnamed;

public final class NestedTypesMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final NestedTypesMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    /**
     * Starts at 0 in every instance, including the default one.
     */
    public int count = 0;
    public Object payload;

    static {
        NestedTypesMessage nestedTypesMessage = new NestedTypesMessage();
        // The default instance is created and registered with GeneratedMessage when the class
        // loads.
        DEFAULT_INSTANCE = nestedTypesMessage;
        GeneratedMessage.registerDefaultInstance(NestedTypesMessage.class, nestedTypesMessage);
    }

    private NestedTypesMessage() {
    }

    @Override // unnamed.GeneratedMessage
    protected final Object dispatch(int i, Object obj) {
        // Codes are shifted down by one, so code 1 hits case 0 and code 7 the parser case; code 2
        // and codes outside 1 to 7 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The nested types are passed as Class objects, so naming this table loads those
                // classes and their default instances.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CompositeMessage2.class, Int3DArrayMessage.class, BoolArrayMessage.class, IntArrayMessage.class, MixedArrayMessage.class, ArrayMessage.class});
            case 3:
                return new NestedTypesMessage();
            case 4:
                // The builder is given only nulls; the casts pick one constructor overload.
                return new MessageBuilder((float[]) null, (int[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (NestedTypesMessage.class) {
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
