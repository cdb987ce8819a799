/*
 * Declares a message type with an int valueCase and an Object value, described to newMessageInfo
 * with two placeholder strings and three DisplayOptions2 class entries. dynamicMethod handles
 * every framework request, and the static block provides the shared DEFAULT_INSTANCE.
 */
package unnamed;

public final class ObjectHolderMessage extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Public int starting at 0; nothing in this class writes it.
     */
    public int valueCase;
    private static volatile MessageParser PARSER;
    public static final ObjectHolderMessage DEFAULT_INSTANCE;
    public int bitField0 = 0;
    /**
     * Begins at 2; only the default branch overwrites it, with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public Object value;

    private ObjectHolderMessage() {
    }

    /**
     * After subtracting 1, case 2 builds message info, case 3 a new instance, case 4 a builder,
     * case 5 the default and case 6 the parser.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ObjectHolderMessage();
            case 4:
                // The null casts pick which MessageBuilder constructor overload is called.
                return new MessageBuilder((char[][][]) null, (int[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: without the re-check inside the lock, two threads could
                // each create a parser.
                if (parser == null) {
                    synchronized(ObjectHolderMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                byte initialized;
                // Null arg records 0; any non-null arg records 1.
                if (arg == null) {
                    initialized = 0;
                } else {
                    initialized = (byte)one;
                }

                this.memoizedIsInitialized = initialized;
                return null;
        }
    }

    static {
        // Built before registration so DEFAULT_INSTANCE is never null once the class is loaded.
        ObjectHolderMessage objectHolderMessage = new ObjectHolderMessage();
        DEFAULT_INSTANCE = objectHolderMessage;
        GeneratedMessage.registerDefaultInstance(ObjectHolderMessage.class, objectHolderMessage);
    }
}
