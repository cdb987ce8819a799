/*
 * Badge carries one int field, priority, and routes all generic message work through the
 * overridden a method. Its int code selects one of these results: a fixed byte, whatever D returns
 * for DEFAULT_INSTANCE, a new Badge, a new builder, the shared default instance, or the one lazily
 * created parser. The class keeps no init field, so code 1 always answers the byte 1.
 */
package unnamed;

public final class Badge extends GeneratedMessage implements MessageOrBuilder {
    public static final Badge DEFAULT_INSTANCE = new Badge();
    private static volatile MessageParser PARSER;

    /**
     * Starts at 1, so a fresh instance, DEFAULT_INSTANCE included, reads 1 rather than 0.
     */
    public /* enum */ int priority = 1;
    private int memoizedSize;

    static {
        GeneratedMessage.G(Badge.class, DEFAULT_INSTANCE);
    }

    private Badge() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Subtracting 1 maps codes 1 to 7 onto cases 0 to 6. Case 1 has no label, so code 2 and
        // any code outside 1 to 7 fall to default and yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;

            case 2:
                Object[] objects = new Object[] {"", "", FieldType2.VERIFIER};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Badge();

            case 4:
                return new MessageBuilder((char[][][])null, (char[][])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Badge.class) {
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
