/*
 * Defines a message type with an ItemSummary, an Object value, a long timestamp and int kind and
 * status fields, and registers a default instance at class load. Its message info lists Tag,
 * Counter2, EmptyRequest3, EmptyResponse3 and FallbackResult classes. dynamicMethod returns the
 * byte 1, that info, a new instance, a builder, the default instance or a cached parser.
 */
package unnamed;

public final class Record2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Record2 DEFAULT_INSTANCE = new Record2();
    public ItemSummary summary;
    /**
     * Declared as Object, so code reading it must cast to a concrete type.
     */
    public Object value;
    public long timestamp;
    public int kind;
    /**
     * Explicitly 0, the same value an int field gets with no initializer.
     */
    public int status = 0;

    static {
        GeneratedMessage.registerDefaultInstance(Record2.class, DEFAULT_INSTANCE);
    }

    private Record2() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", "", Tag.class, Counter2.class, "", "", EmptyRequest3.class, EmptyResponse3.class, FallbackResult.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Record2();
            case 4:
                return new MessageBuilder((int[][][]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = Record2.PARSER;
                if (parser == null) {
                    synchronized (Record2.class) {
                        parser = Record2.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Record2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
