/*
 * Defines a minimal message type with an Attribute and an int count, answered through
 * dynamicMethod. The request code minus one picks the schema info, a new instance, a builder, the
 * default instance, a parser made on first request, or the cached initialization byte. Only the
 * default instance is registered; no extension is built.
 */
package unnamed;

public final class StatusCounter extends GeneratedMessage implements MessageOrBuilder {
    private StatusCounter() {}

    private Attribute lastStatus;
    private int count;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: i = 7 becomes case 6 and returns the parser; i = 1 becomes case 0 and returns
        // the cached byte.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new StatusCounter();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((float[][][]) null, (float[][][]) null);
            case 5:
                return defaultInstance;
            case 6:
                // The field is read once without locking; on null the class is locked and the
                // field is re-read, so only one InstanceParser is ever stored.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (StatusCounter.class) {
                        StatusCounter statusCounter = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(statusCounter);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // Stores 1 when obj is non-null, 0 when null; the field starts at 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final StatusCounter defaultInstance = new StatusCounter();
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        GeneratedMessage.registerDefaultInstance(StatusCounter.class, defaultInstance);
    }
}
