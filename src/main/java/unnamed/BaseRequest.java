/*
 * Declares a message type with no instance fields whose single shared DEFAULT_INSTANCE is created
 * when the class loads, passed to G, and used with ProtoSchema.DEFAULT_INSTANCE to build
 * DESCRIPTOR through L. All other access goes through a, which maps an integer code to a constant,
 * a new instance, a builder, the default instance or a parser created on first use.
 */
package unnamed;

public final class BaseRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final BaseRequest DEFAULT_INSTANCE = new BaseRequest();
    public static final Descriptor DESCRIPTOR;

    static {
        // DEFAULT_INSTANCE is declared above this block, and Java runs static initialisers in
        // source order, so it is already assigned when G and L receive it.
        GeneratedMessage.G(BaseRequest.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 122292240, ExtensionType.MESSAGE);
    }

    private BaseRequest() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BaseRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BaseRequest.class) {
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
