/*
 * Defines a message type with no fields whose default instance is registered at class load.
 * dynamicMethod returns, by operation code, the byte 1, message info with a null array, a new
 * instance, a builder, the default instance or a parser stored on first request.
 */
package unnamed;

public final class Tag extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Tag DEFAULT_INSTANCE = new Tag();

    static {
        GeneratedMessage.registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
    }

    private Tag() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // Op 1 maps to case 0 and returns the byte 1; op 2 and codes above 7 reach default and
        // return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Tag();
            case 4:
                return new MessageBuilder((char[][][]) null, (short[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = Tag.PARSER;
                if (parser == null) {
                    synchronized (Tag.class) {
                        parser = Tag.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Tag.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
