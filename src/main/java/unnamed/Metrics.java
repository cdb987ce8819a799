/*
 * Defines a message type with an ItemSummary sub-message, a long duration and int count and code
 * fields, registered through a default instance at class load. Its message info references
 * EnumValueChecker.VALIDATOR_12. dynamicMethod otherwise returns the byte 1, a new instance, a
 * builder, the default instance or a parser built once.
 */
package unnamed;

public final class Metrics extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Metrics DEFAULT_INSTANCE = new Metrics();
    /**
     * Has no initializer, so it is null on new instances and on the default instance until
     * assigned.
     */
    public ItemSummary summary;
    public long duration;
    public int count;
    public int code;

    static {
        GeneratedMessage.registerDefaultInstance(Metrics.class, DEFAULT_INSTANCE);
    }

    private Metrics() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // Op 7 maps to case 6 here; the first such call creates the parser, and every later call
        // returns the same stored object.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", EnumValueChecker.VALIDATOR_12, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Metrics();
            case 4:
                return new MessageBuilder((short[]) null, (int[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = Metrics.PARSER;
                if (parser == null) {
                    synchronized (Metrics.class) {
                        parser = Metrics.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Metrics.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
