/*
 * The shared instance comes from the field initializer and is registered by the static block;
 * dynamicMethod maps a code to the flag, message info, a new instance, a builder, that instance or
 * a parser built once.
 */
package unnamed;

/** The answer to a change of a square's show-notifications setting (ShowNotificationsSetting); it carries no fields. */
public final class SquareStatusResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareStatusResponse DEFAULT_INSTANCE = new SquareStatusResponse();
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        // Static initializers run in text order, so the instance registered here is already made.
        GeneratedMessage.registerDefaultInstance(SquareStatusResponse.class, DEFAULT_INSTANCE);
    }

    private SquareStatusResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SquareStatusResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // After the first call PARSER is set and the lock is never taken again.
                if (parser == null) {
                    synchronized (SquareStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Example: dynamicMethod(2, null) lands here (2 − 1 = 1) and stores 0, so a later
                // dynamicMethod(1, …) returns 0 instead of the starting 2.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
