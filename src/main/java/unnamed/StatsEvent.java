/*
 * Serves the message runtime's requests for a StatsEvent through the numbered switch in a: its
 * initialised flag, its field layout, new instances, a builder, the shared default and one lazily
 * made parser. The static block registers the default instance with GeneratedMessage at class
 * load, before any of these requests.
 */
package unnamed;

/**
 * One entry of a request-failure report (RpcFailureEvent's request path): its kind, a count, a
 * latency and the names it covers. bitFields flags the set fields: 1 kind, 2 latency, 8 count.
 */
public final class StatsEvent extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final StatsEvent DEFAULT_INSTANCE = new StatsEvent();
    public int bitFields;
    public int count;
    public int kind;
    public long latency;
    public ProtoList names = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessage.G(StatsEvent.class, DEFAULT_INSTANCE);
    }

    private StatsEvent() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        // Requests are numbered from 1, and the switch shifts them to 0-based cases. Request 2,
        // and any request outside 1 to 7, falls to default and gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new StatsEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StatsEvent.class) {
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
