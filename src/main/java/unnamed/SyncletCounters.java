/*
 * Declares a message with five private int counters and a byte active flag; a reports the flag for
 * request 1, serves the GeneratedMessage.D result, a new instance, a new MessageBuilder, the
 * default instance and a shared parser for requests 3 to 7, and otherwise sets the flag from arg.
 */
package unnamed;

public final class SyncletCounters extends GeneratedMessage implements MessageOrBuilder {
    private int retryCount;
    private int successCount;
    private int failureCount;
    private int skipCount;
    private int totalCount;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Returns the stored byte: 2 on a fresh instance, then 0 or 1 once the default
                // branch has run.
                return active;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return GeneratedMessage.D(defaultInstance, "", objects);
            case 3:
                return new SyncletCounters();
            case 4:
                return new MessageBuilder((short[][]) null, (int[][]) null, (short[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = SyncletCounters.parser;
                if (parser == null) {
                    synchronized (SyncletCounters.class) {
                        parser = SyncletCounters.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            SyncletCounters.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unmatched request, such as 2 or 8, overwrites active: a null arg gives 0,
                // anything else gives 1.
                active = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final SyncletCounters defaultInstance;

    private static volatile MessageParser parser;

    static {
        SyncletCounters synclet = new SyncletCounters();
        defaultInstance = synclet;
        GeneratedMessage.G(SyncletCounters.class, synclet);
    }

    private SyncletCounters() {
    }

    private byte active = 2;
}
