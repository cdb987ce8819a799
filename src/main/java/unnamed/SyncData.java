/*
 * A message whose hook a builds instances, builders and message info and caches a parser, while
 * its default branch records the memoized initialization flag. Both list fields start as shared
 * empty lists, not null.
 */
package unnamed;

/**
 * What the sync manager keeps on disk: the time that syncing began (syncEpoch, bit 1 of bitField),
 * the ids of the accounts that syncs are scheduled for, and the pending sync requests.
 */
public final class SyncData extends GeneratedMessage implements MessageOrBuilder {
    public static final SyncData DEFAULT_INSTANCE;
    public int bitField;
    public long syncEpoch;
    public ProtoList scheduledAccountIds = IntArrayList.EMPTY;
    public ProtoList syncRequests = ProtobufArrayList.EMPTY;
    /**
     * Starts at 2, a value the default branch never writes; case 0 returns whatever is stored.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SyncData syncData = new SyncData();
        DEFAULT_INSTANCE = syncData;
        GeneratedMessage.G(SyncData.class, syncData);
    }

    private SyncData() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SyncData();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SyncData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any id without a case lands here: a null arg stores 0, any other arg stores 1,
                // and null is returned.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Declared after the static block but not touched there, so it stays null until case 6 first
     * fills it.
     */
    private static volatile MessageParser PARSER;
}
