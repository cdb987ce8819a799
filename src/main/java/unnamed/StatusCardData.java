/*
 * Holds the fields of a status card message and answers the message runtime's numbered requests
 * through a; the static block creates and registers the shared default at class load. The
 * initialised state is kept in memoizedIsInitialized: the default branch writes it and request 1
 * returns it.
 */
package unnamed;

public final class StatusCardData extends GeneratedMessage implements MessageOrBuilder {
    public static final StatusCardData DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int presenceBits;
    public CardHeader header;
    public AuthorList authors;
    public CardMessage message;
    public TextValue2 contentWarning;
    public ProtoList linkPreviews = ProtobufArrayList.EMPTY;
    public CardAttachment attachment;
    public TextValue2 label;
    public TextValue2 body;
    public boolean showBadge;
    /**
     * 2 means not yet recorded; the default branch stores 1 or 0 in it.
     */
    private byte memoizedIsInitialized = 2;

    static {
        StatusCardData instance = new StatusCardData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(StatusCardData.class, instance);
    }

    private StatusCardData() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new StatusCardData();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StatusCardData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any request outside the listed cases records here whether arg was given: 1 for
                // non-null, 0 for null. For example, a request 2 with a null arg makes request 1
                // answer 0.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
