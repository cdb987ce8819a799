/*
 * Declares a message type holding one key string, answering framework requests through
 * dynamicMethod. Its status request always returns 1, and its DEFAULT_INSTANCE is created and
 * registered when the class loads.
 */
package unnamed;

public final class NamedValueMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final NamedValueMessage DEFAULT_INSTANCE;
    /**
     * Private and not read or written by any code in this class.
     */
    private int memoizedHash;
    public String key = "";

    private NamedValueMessage() {
    }

    /**
     * Dispatches on method - 1; codes without a case, including 2, return null and change nothing.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Returns a constant, so no per-instance state is consulted.
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NamedValueMessage();
            case 4:
                return new MessageBuilder((byte[][])null, (float[][])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Local copy of the volatile field avoids a second volatile read on the fast path.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(NamedValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // arg is ignored here, since the class stores no status byte.
                return null;
        }
    }

    static {
        // Creates the one default object and registers it under this class.
        NamedValueMessage namedValueMessage = new NamedValueMessage();
        DEFAULT_INSTANCE = namedValueMessage;
        GeneratedMessage.registerDefaultInstance(NamedValueMessage.class, namedValueMessage);
    }
}
