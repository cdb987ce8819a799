/*
 * Declares a message carrying five public int fields; a answers numbered requests for a fixed
 * byte, the GeneratedMessage.D result, a new instance, a new MessageBuilder, the default instance
 * or a shared parser.
 */
package unnamed;

public final class MetricsRecord extends GeneratedMessage implements MessageOrBuilder {

    private MetricsRecord() {
    }

    public int pageIndex;
    public int pageCount;
    public int cacheSize;
    public int hitCount;
    public int missCount;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array handed to D has five elements, as many as the int fields declared
                // above.
                Object[] objects = new Object[]{"", "", "", "", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MetricsRecord();
            case 4:
                // Three typed nulls select a three-argument MessageBuilder constructor; without
                // the casts the overload could not be chosen.
                return new MessageBuilder((char[]) null, (boolean[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object makes racing first callers agree on one parser,
                    // which later calls read from the volatile field without locking.
                    synchronized (MetricsRecord.class) {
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

    public static final MetricsRecord DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        MetricsRecord metricsRecord = new MetricsRecord();
        DEFAULT_INSTANCE = metricsRecord;
        GeneratedMessage.G(MetricsRecord.class, metricsRecord);
    }
}
