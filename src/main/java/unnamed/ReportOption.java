package unnamed;

/**
 * One choice of a report dialog, read from its JSON: the texts shown, the abuse type that it
 * reports, further actions, and the choices under it (subtypes). Bits of bitField0 mark the
 * fields that were given: abuseType 1, messageName 2, noReport 4, optionName 8, optionText 16,
 * headerText 32.
 */
public final class ReportOption extends GeneratedMessage implements MessageOrBuilder {
    public static final ReportOption DEFAULT_INSTANCE;
    public int bitField0;
    public AbuseType abuseType;
    public ProtoList additionalActions = ProtobufArrayList.EMPTY;
    public String headerText = "";
    public String messageName = "";
    public boolean noReport;
    public String optionName = "";
    public String optionText = "";
    public ProtoList subtypes = ProtobufArrayList.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        ReportOption reportOption = new ReportOption();
        DEFAULT_INSTANCE = reportOption;
        GeneratedMessage.G(ReportOption.class, reportOption);
    }

    private ReportOption() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ReportOption();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ReportOption.class) {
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
