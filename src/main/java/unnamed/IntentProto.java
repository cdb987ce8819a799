/*
 * Holds an intent message's type and referrer behind a flags word, with one default instance
 * created and passed to a static base-class call when the class loads. The dispatch method answers
 * numbered requests with the memoized initialization state, a new instance or builder, the default
 * instance, or a shared parser built on first use.
 */
package unnamed;

/** The intent of an AndroidIntent visual element: its type (bit 1) and referrer (bit 2). */
public final class IntentProto extends GeneratedMessage implements MessageOrBuilder {
    public static final IntentProto defaultInstance;
    public int flags;
    public String referrer = "";
    public int type;
    /**
     * Starts at 2, meaning not yet known; the dispatch method's default case stores 0 for a null
     * argument or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        IntentProto intentProto = new IntentProto();
        defaultInstance = intentProto;
        GeneratedMessage.G(IntentProto.class, intentProto);
    }

    private IntentProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Request numbers are shifted down by one, so request 1 reads the memoized state and
        // request 7 returns the parser; request 2 and any number outside 1 to 7 fall to the
        // default case.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new IntentProto();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (IntentProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(defaultInstance);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
