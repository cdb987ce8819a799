/*
 * ItemMetadata holds an enabled flag and a nested SourceInfo, and unlike the other messages here
 * it keeps a byte between calls to a: the default branch stores it, and case 0 hands it back.
 */
package unnamed;

public final class ItemMetadata extends GeneratedMessage implements MessageOrBuilder {
    public static final ItemMetadata DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public boolean enabled;
    public SourceInfo source;
    /**
     * Holds 2 until the default branch of a first runs; after that it is 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ItemMetadata instance = new ItemMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ItemMetadata.class, instance);
    }

    private ItemMetadata() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ItemMetadata();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ItemMetadata.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Every number without a case lands here, method 2 included: a(2, null) stores 0,
                // so a later a(1, x) returns 0; any non-null obj stores 1 instead.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
