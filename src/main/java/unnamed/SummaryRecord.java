/*
 * Holds a CopyPhotosSubRequest summary, an int count and a DetailRecord, the detail type
 * BatchRecord also uses. It keeps a memoized initialization byte that starts at 2. a() returns
 * that byte, builds instances and builders, and lazily creates one parser shared by every caller.
 */
package unnamed;

public final class SummaryRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final SummaryRecord DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public CopyPhotosSubRequest summary;
    public int count;
    public DetailRecord detail;

    static {
        SummaryRecord summaryRecord = new SummaryRecord();
        DEFAULT_INSTANCE = summaryRecord;
        GeneratedMessage.G(SummaryRecord.class, summaryRecord);
    }

    /**
     * Private, so SummaryRecord objects come only from the static block and case 3 of a().
     */
    private SummaryRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SummaryRecord();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SummaryRecord.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                // Once set, PARSER is never reassigned here, so every later call returns the same
                // InstanceParser.
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
