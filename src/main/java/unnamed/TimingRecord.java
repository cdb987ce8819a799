/*
 * Protobuf-lite style message with timing fields, a name, a count and an error code; ItemList6
 * refers to it in its schema. A static default instance is registered with GeneratedMessage.
 * dynamicMethod returns, by request number, a constant initialized flag, schema info, a new
 * instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class TimingRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final TimingRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public long endMs;
    public long startMs;
    public String name;
    public int count;
    public int errorCode;

    static {
        TimingRecord timingRecord = new TimingRecord();
        DEFAULT_INSTANCE = timingRecord;
        GeneratedMessage.registerDefaultInstance(TimingRecord.class, timingRecord);
    }

    /**
     * Only name is set explicitly; the numeric fields keep Java's zero defaults.
     */
    private TimingRecord() {
        this.name = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The switch is on methodToInvoke minus one; request 2 and any number without a case
        // return null.
        switch (methodToInvoke - 1) {
            // Always reports initialized, since nothing is memoized.
            case 0:
                return (byte) 1;
            case 2:
                // Five schema entries are passed to newMessageInfo together with the default
                // instance.
                Object[] objArr = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new TimingRecord();
            case 4:
                return new MessageBuilder((char[]) null, (boolean[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            // Concurrent first callers share one parser through double-checked locking on the
            // class and the volatile PARSER.
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimingRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
