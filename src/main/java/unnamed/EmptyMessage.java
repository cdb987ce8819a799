/*
 * Defines a message type with no fields, whose default instance is registered at class load and
 * also handed out by emptyInstance. dynamicMethod returns per-type objects by operation code, and
 * its message info passes null in place of an object array.
 */
package unnamed;

public final class EmptyMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        GeneratedMessage.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new MessageBuilder((boolean[]) null, (byte[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once outside the lock so calls after the first skip
                // synchronizing. The second read inside the lock keeps two racing threads from
                // each creating and storing a parser.
                MessageParser parser = EmptyMessage.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = EmptyMessage.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            EmptyMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    /**
     * Returns the same shared DEFAULT_INSTANCE object on every call instead of building a new one.
     */
    public static EmptyMessage emptyInstance() {
        return DEFAULT_INSTANCE;
    }
}
