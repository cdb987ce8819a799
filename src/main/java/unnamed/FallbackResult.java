/*
 * Defines a message type with no fields and registers its default instance at class load.
 * dynamicMethod returns, by operation code, the byte 1, message info built with a null array, a
 * new instance, a builder, the default instance or a lazily cached parser.
 */
package unnamed;

public final class FallbackResult extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final FallbackResult DEFAULT_INSTANCE = new FallbackResult();

    static {
        GeneratedMessage.registerDefaultInstance(FallbackResult.class, DEFAULT_INSTANCE);
    }

    private FallbackResult() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FallbackResult();
            case 4:
                return new MessageBuilder((int[][]) null, (float[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = FallbackResult.PARSER;
                if (parser == null) {
                    // Locking on FallbackResult.class lets only one thread at a time create and
                    // store the parser.
                    synchronized (FallbackResult.class) {
                        parser = FallbackResult.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            FallbackResult.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
