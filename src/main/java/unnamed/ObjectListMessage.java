/*
 * Declares a message type with a single Object field items, described to newMessageInfo with two
 * placeholder strings and three Preferences2 class entries. Framework requests run through
 * dynamicMethod, with a fixed status byte and a DEFAULT_INSTANCE built at class load.
 */
package unnamed;

public final class ObjectListMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ObjectListMessage DEFAULT_INSTANCE;
    public int bitField0 = 0;
    /**
     * Typed as Object, so readers cast it themselves.
     */
    public Object items;

    private ObjectListMessage() {
    }

    /**
     * Unmatched codes, including method 2, fall to default and return null with no side effect.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Always 1 for every instance.
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", Preferences2.class, Preferences2.class, Preferences2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ObjectListMessage();
            case 4:
                // Unlike the other message classes, the builder here is built with a single null
                // array argument, which selects a one-parameter constructor.
                return new MessageBuilder((short[][][])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Only the first caller pays for the lock; afterwards the volatile read returns
                // the stored parser.
                if (parser == null) {
                    synchronized(ObjectListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }

    static {
        // The default object is stored before it is registered.
        ObjectListMessage objectListMessage = new ObjectListMessage();
        DEFAULT_INSTANCE = objectListMessage;
        GeneratedMessage.registerDefaultInstance(ObjectListMessage.class, objectListMessage);
    }
}
