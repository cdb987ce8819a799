/*
 * A generated message type with one shared default instance and a lazily built parser; dispatch
 * answers requests by an integer code, and its field table lists OptionalFieldMessage and
 * ScalarMessage as nested message types.
 */
package unnamed;

public final class CompositeMessage2 extends GeneratedMessage implements MessageOrBuilder {
    public static final CompositeMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public Object payload;
    public int limit;
    public int state = 0;
    public int count;

    static {
        // The default instance is created and registered with GeneratedMessage when the class
        // loads, before any parser exists.
        CompositeMessage2 compositeMessage2 = new CompositeMessage2();
        DEFAULT_INSTANCE = compositeMessage2;
        GeneratedMessage.registerDefaultInstance(CompositeMessage2.class, compositeMessage2);
    }

    private CompositeMessage2() {
    }
    @Override // unnamed.GeneratedMessage
    protected final Object dispatch(int i, Object obj) {
        // Codes are shifted down by one, so code 1 hits case 0 and code 7 hits case 6; code 2 and
        // any code outside 1 to 7 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", OptionalFieldMessage.class, ScalarMessage.class});
            case 3:
                return new CompositeMessage2();
            case 4:
                // The builder is given only nulls; the array casts serve to pick one constructor
                // overload.
                return new MessageBuilder((byte[][][]) null, (boolean[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (CompositeMessage2.class) {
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
