/*
 * Preferences3 holds an enabled flag and a theme list, and reaches its generic operations through
 * the int code passed to a. Code 1 always returns 1, while code 2 and codes above 7 return null.
 */
package unnamed;

public final class Preferences3 extends GeneratedMessage implements MessageOrBuilder {
    public static final Preferences3 DEFAULT_INSTANCE = new Preferences3();
    private static volatile MessageParser PARSER;

    private int memoizedSize;
    public boolean enabled;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with theme pointing at the same static
     * ProtobufArrayList.b object, so all instances share that one object until theme is
     * reassigned.
     */
    public ProtoList theme = ProtobufArrayList.b;

    static {
        GeneratedMessage.G(Preferences3.class, DEFAULT_INSTANCE);
    }

    private Preferences3() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;

            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Preferences3();

            case 4:
                return new MessageBuilder((int[][][])null, (boolean[][])null, (byte[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    // The recheck under the class lock keeps two first callers from each creating
                    // an InstanceParser.
                    synchronized (Preferences3.class) {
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
