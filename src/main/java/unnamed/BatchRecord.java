/*
 * Wraps an int code, a DetailRecord and a NotificationSettings in one message class. Its only
 * method, a(), switches on its integer argument to return the cached flag, a fresh instance, a
 * builder, the shared default instance or the parser. The flag starts at 2 and is overwritten only
 * by the default branch.
 */
package unnamed;

public final class BatchRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final BatchRecord DEFAULT_INSTANCE;
    public int code;
    public DetailRecord detail;
    public NotificationSettings extras;
    private byte memoizedIsInitialized = 2;

    static {
        BatchRecord batchRecord = new BatchRecord();
        DEFAULT_INSTANCE = batchRecord;
        GeneratedMessage.G(BatchRecord.class, batchRecord);
    }

    private BatchRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting 1 shifts the keys, so a(1, obj) lands on case 0 and a(7, obj) on case 6; any
        // key without a case, 2 included, updates the flag and returns null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new BatchRecord();
            case 4:
                return new MessageBuilder((short[]) null, (int[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BatchRecord.class) {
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
