/*
 * Defines a message holding one ProtoContainerRecord named search, a private int and a cached
 * initialization byte. The ordinal switch in a reads that byte for ordinal 1 and rewrites it in
 * its default branch. Other ordinals yield the default instance given to GeneratedMessage.G at
 * class load, new instances, a builder or a parser created once.
 */
package unnamed;

public final class MarkReadResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final MarkReadResponse DEFAULT_INSTANCE;
    public ProtoContainerRecord search;
    private int flags;
    /**
     * Starts at 2, and only the default branch changes it.
     */
    private byte initialized = 2;
    private static volatile MessageParser PARSER;

    static {
        MarkReadResponse markReadResponse = new MarkReadResponse();
        DEFAULT_INSTANCE = markReadResponse;
        GeneratedMessage.G(MarkReadResponse.class, markReadResponse);
    }

    private MarkReadResponse() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            case 2:
                Object[] objects = new Object[] {"", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MarkReadResponse();
            case 4:
                return new MessageBuilder((byte[][]) null, (byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MarkReadResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // arg0 decides the stored value: null gives 0 and anything else gives 1. So an
                // ordinal-2 call with a non-null argument makes later ordinal-1 calls return 1.
                this.initialized = arg0 == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
