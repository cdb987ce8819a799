/*
 * Holds an id kind, an id case number and the id as an Object that starts as an empty string, and
 * serves message support by shifted code in a, like the other messages here.
 */
package unnamed;

/**
 * A question to the calendar availability service about one person: the kind of id (queryType) and
 * the id itself (idCase 2: an email address or phone number).
 */
public final class AvailabilityQuery extends GeneratedMessage implements MessageOrBuilder {
    public static final AvailabilityQuery DEFAULT_INSTANCE;
    public AvailabilityQueryType queryType;
    public int idCase;
    public Object id = "";
    private byte memoizedIsInitialized = 2;

    static {
        AvailabilityQuery instance = new AvailabilityQuery();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(AvailabilityQuery.class, instance);
    }

    private AvailabilityQuery() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // With i = 1 the byte memoized in the field comes back; with i = 2, which has no case, the
        // default branch stores 0 or 1 depending on whether obj is null and returns null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AvailabilityQuery();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once, rechecked under the class lock, and only then
                // filled, so one InstanceParser serves every caller.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AvailabilityQuery.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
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
