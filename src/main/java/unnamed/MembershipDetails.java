package unnamed;

/**
 * The viewer's membership of a square, as EditViewerMembership answers it
 * (ReviewSettingsMessage.detailsA_). The fields stand under the names that its readers give them:
 * title is the square's id, author its name, pageCount the SquareType number and totalItems the
 * membership status number (see Utils.membershipStatusForNumber); sortOrder the square stream's
 * ordering settings.
 */
public final class MembershipDetails extends GeneratedMessage implements MessageOrBuilder {
    public static final MembershipDetails DEFAULT_INSTANCE;
    public int bitField0;
    public String title = "";
    public String author = "";
    public int pageCount;
    public int totalItems;
    public SortOrderSettings sortOrder;
    private byte memoizedIsInitialized = 2;

    static {
        MembershipDetails details = new MembershipDetails();
        DEFAULT_INSTANCE = details;
        GeneratedMessage.G(MembershipDetails.class, details);
    }

    private MembershipDetails() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MembershipDetails();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MembershipDetails.class) {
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
