/*
 * Carries a DetailData, an int level and a String tag. Instances come only from the static block
 * and from case 3 of a(), since the constructor is private. The dispatch in a() shares one
 * DEFAULT_INSTANCE and one lazily created parser across all callers.
 */
package unnamed;

public final class DetailRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final DetailRecord DEFAULT_INSTANCE;
    public DetailData details;
    private byte memoizedIsInitialized = 2;
    public int level;
    public String tag;

    static {
        DetailRecord detailRecord = new DetailRecord();
        DEFAULT_INSTANCE = detailRecord;
        GeneratedMessage.G(DetailRecord.class, detailRecord);
    }

    private DetailRecord() {
        // Setting tag here means every instance, the default one included, starts with an empty
        // string rather than null.
        this.tag = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DetailRecord();
            case 4:
                // All three arguments are null; the casts only pick which MessageBuilder
                // constructor overload is called.
                return new MessageBuilder((int[][]) null, (boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DetailRecord.class) {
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
