/*
 * Holds no fields. dynamicMethod maps an int code to the default instance, a fresh copy, a
 * builder, or one parser made lazily under the class lock.
 */
package unnamed;

/**
 * The answer to a square setting edit (the squares client's PackageRequest: a square's notification
 * setting); ChainedFunction only checks that one came. It carries no fields.
 */
public final class SquareEditResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareEditResponse DEFAULT_INSTANCE = new SquareEditResponse();
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(SquareEditResponse.class, DEFAULT_INSTANCE);
    }

    private SquareEditResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are compared less one: dynamicMethod(1, ...) returns memoizedIsInitialized and
        // dynamicMethod(7, ...) returns the parser, while 2 and any unlisted code go to default.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SquareEditResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // A thread that lost the race finds the stored parser on its second read and
                // returns that one.
                if (parser == null) {
                    synchronized (SquareEditResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // memoizedIsInitialized begins at 2, which this branch never writes. A call with a
                // non-null arg leaves 1, and one with null leaves 0.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
