/*
 * A message of request options: an activity id and an id (both empty by default), a flag int,
 * presence bits and a type. Its default instance is kept under two names and registered once at
 * class load. The dispatch method a answers the message runtime by number.
 */
package unnamed;

public final class RequestOptions extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final RequestOptions DEFAULT_INSTANCE = new RequestOptions();
    /** The default instance under the name that some callers read it by. */
    public static final RequestOptions defaultInstance = DEFAULT_INSTANCE;
    public String activityId = "";
    public int bitField;
    public String id = "";
    public int presenceBits;
    public int type;
    /**
     * Starts at 2; the default branch sets it to 0 for a null obj and 1 for any other.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(RequestOptions.class, DEFAULT_INSTANCE);
    }

    private RequestOptions() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestOptions();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built at most once under the class lock; later calls read the volatile field
                // without locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
