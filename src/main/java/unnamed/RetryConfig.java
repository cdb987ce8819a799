/*
 * Protobuf-lite style message with scalar fields, a byte field and a memoized initialization
 * state. The private constructor sets field defaults, a static instance is registered as the
 * default, and dynamicMethod answers the runtime's numbered requests. Those requests cover the
 * memoized state, schema info, new instances, a builder, the default instance and a lazily created
 * shared parser. Unlike ItemList6 and TimingRecord, it reports and updates a stored initialization
 * byte instead of a constant.
 */
package unnamed;

public final class RetryConfig extends AbstractProto implements MessageOrBuilder {
    public static final RetryConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String label;
    public int retryCount;
    public long startTimeMs;
    public long endTimeMs;
    public ByteBlob2 options;
    public long timeoutMs;
    public int statusCode;
    public boolean enabled;
    /** The event's code (LogEventBuilder.setEventCode), present with bit 4. */
    public int eventCode;
    /**
     * Starts at 2; a request without a case stores 0 when its argument is null and 1 otherwise.
     */
    private byte memoizedIsInitialized;

    static {
        RetryConfig retryConfig = new RetryConfig();
        DEFAULT_INSTANCE = retryConfig;
        GeneratedMessage.registerDefaultInstance(RetryConfig.class, retryConfig);
    }

    private RetryConfig() {
        this.memoizedIsInitialized = (byte) 2;
        this.options = ByteBlob2.b;
        // timeoutMs starts at 180000 rather than zero, so a message that never sets it reports
        // that value.
        this.timeoutMs = 180000L;
        this.label = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // b is the value stored into memoizedIsInitialized when the argument is non-null.
        int b = 1;
        switch (methodToInvoke - 1) {
            // The switch is on methodToInvoke minus one, so case 0 answers request 1 with the
            // memoized byte.
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Eight schema entries are passed to newMessageInfo together with the default
                // instance.
                Object[] objArr = {"", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new RetryConfig();
            case 4:
                return new MessageBuilder2((int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is created once and shared, using double-checked locking on the class
            // with the volatile PARSER.
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RetryConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // This branch also handles request 2, case 1, which has no case of its own.
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) b;
                return null;
        }
    }
}
