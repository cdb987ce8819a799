/*
 * Declares a message holding an int id, a SyncletCounters value and a byte holderState; a returns
 * holderState for request 1, serves the GeneratedMessage.D result, a new instance, a new
 * MessageBuilder, the default instance and a shared parser for requests 3 to 7, and stores 0 or 1
 * in holderState for any other number, depending on whether arg is null.
 */
package unnamed;

public final class SyncletHolder extends GeneratedMessage implements MessageOrBuilder {
    public static final SyncletHolder defaultInstance;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return holderState;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return GeneratedMessage.D(defaultInstance, "", objects);
            case 3:
                return new SyncletHolder();
            case 4:
                // The three typed nulls choose which MessageBuilder constructor runs; removing the
                // casts would change or break overload resolution.
                return new MessageBuilder((byte[][][]) null, (char[][][]) null, (short[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = SyncletHolder.parser;
                // The volatile field lets later calls return without locking; the repeat read
                // under the class lock keeps racing first calls from creating two parsers.
                if (parser == null) {
                    synchronized (SyncletHolder.class) {
                        parser = SyncletHolder.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            SyncletHolder.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                holderState = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private int holderId;
    private SyncletCounters counters;
    private static volatile MessageParser parser;

    static {
        SyncletHolder synclet = new SyncletHolder();
        defaultInstance = synclet;
        GeneratedMessage.G(SyncletHolder.class, synclet);
    }

    private SyncletHolder() {
        // reads the shared empty value; the result is not used
        ByteBlob2 emptyValue = ByteBlob2.EMPTY;
    }

    private byte holderState = 2;
}
