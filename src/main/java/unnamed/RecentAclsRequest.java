/*
 * Holds the request of the recent-audiences method, a flags list of StatusFlags, and answers the
 * message runtime through a. By its numbered argument, a returns a flag byte, the schema from D, a
 * new request, a builder, the shared default or a parser made on first use.
 */
package unnamed;

/**
 * The request of the recent audiences method (RecentAclsOp): one StatusFlags per list asked for;
 * the answer (ListPair) holds one pair of lists for each, in the same order.
 */
public final class RecentAclsRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final RecentAclsRequest DEFAULT_INSTANCE;
    public ProtoList flags = ProtobufArrayList.EMPTY;
    private static volatile MessageParser PARSER;

    static {
        RecentAclsRequest request = new RecentAclsRequest();
        // DEFAULT_INSTANCE is assigned before the instance goes to G, so it is already set when G
        // receives it.
        DEFAULT_INSTANCE = request;
        GeneratedMessage.G(RecentAclsRequest.class, request);
    }

    private RecentAclsRequest() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // StatusFlags.class is passed as the element class of flags.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", StatusFlags.class});
            case 3:
                return new RecentAclsRequest();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RecentAclsRequest.class) {
                        parser = PARSER;
                        // Rechecked under the class lock; the volatile PARSER lets later readers
                        // skip the lock.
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
