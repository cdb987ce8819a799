package unnamed;

/**
 * Asks the sharing settings service for a page of the account's sharing roster: the cards of the
 * sharing settings screen (the card types it has converters for) after pageToken (presence bit 1),
 * with the card types (presence bit 2).
 */
public final class SharingRosterRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final SharingRosterRequest DEFAULT_INSTANCE;
    /** The service's method that takes this request; no file gives its number. */
    public static final Descriptor METHOD;
    public int bitField0;
    public String pageToken = "";
    public CardRequestSpec cardTypes;
    private byte memoizedIsInitialized = 2;

    static {
        SharingRosterRequest request = new SharingRosterRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessage.G(SharingRosterRequest.class, request);
        METHOD = newExtension(DEFAULT_INSTANCE, null, SharingRosterResponse.DEFAULT_INSTANCE, 95757323, ExtensionType.MESSAGE);
    }

    private SharingRosterRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SharingRosterRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SharingRosterRequest.class) {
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
