/*
 * Defines a message type holding a timestamp, a source id and a bit field, with one shared default
 * instance built and registered in the static block. Its dynamicMethod answers the message
 * runtime's numbered requests: initialization state, message info, a new instance, a builder, the
 * default instance, or a lazily created parser.
 */
package unnamed;

public final class ContinuationToken extends GeneratedMessage implements MessageOrBuilder {

    public static final ContinuationToken DEFAULT_INSTANCE;
    public int bitField0_;
    public long timestamp;
    public int sourceId;
    private static volatile MessageParser PARSER;

    private ContinuationToken() {
        // Fresh instances, the default one included, carry -1 here rather than Java's zero
        // default.
        this.sourceId = -1;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Cases are offset by one, so methodToInvoke 1 maps to case 0; a methodToInvoke of 2 has
        // no case and, like any unknown value, yields null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                String message = "";
                return newMessageInfo(DEFAULT_INSTANCE,
                        message, objects);
            case 3:
                return new ContinuationToken();
            case 4:
                return new MessageBuilder((float[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    Class<ContinuationToken> lock = ContinuationToken.class;
                    synchronized (lock) {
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

    static {
        ContinuationToken defaultInstance = new ContinuationToken();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ContinuationToken.class, defaultInstance);
    }
}
