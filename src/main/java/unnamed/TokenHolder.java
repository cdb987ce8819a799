/*
 * Defines a message type holding two private strings and an int, reached by the message runtime
 * only through dynamicMethod. The request code minus one chooses the schema info, a new instance,
 * a builder, the default instance, a parser created on first request, or the cached initialization
 * byte. Only the default instance is registered at class load.
 */
package unnamed;

public final class TokenHolder extends GeneratedMessage implements MessageOrBuilder {
    private TokenHolder() {
        // Both strings start empty in every instance, defaultInstance included.
        this.token = "";
        this.refreshToken = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: i = 4 becomes case 3 and returns a new TokenHolder; unmatched codes reach
        // default.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new TokenHolder();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((char[]) null, (short[]) null, (short[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // Read unlocked first; if null, the class is locked and the field read again, so a
                // parser stored by another thread is kept rather than replaced.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (TokenHolder.class) {
                        TokenHolder tokenHolder = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(tokenHolder);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // Stores 1 for any non-null obj and 0 for null; until then the field holds 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private String token;
    private String refreshToken;
    private int expiresAt;

    public static final TokenHolder defaultInstance = new TokenHolder();
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        GeneratedMessage.registerDefaultInstance(TokenHolder.class, defaultInstance);
    }
}
