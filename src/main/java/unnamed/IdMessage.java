/*
 * Declares a message type with no fields of its own; a serves numbered requests for a fixed byte,
 * the GeneratedMessage.D result, a new instance, a new MessageBuilder, the default instance or a
 * shared parser.
 */
package unnamed;

public final class IdMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final IdMessage DEFAULT_INSTANCE;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IdMessage();
            case 4:
                // The null arguments are cast so the call resolves to one particular
                // MessageBuilder constructor overload; a bare null would pick a different or
                // ambiguous one.
                return new MessageBuilder((byte[][][]) null, (byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (IdMessage.class) {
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

    private static volatile MessageParser PARSER;

    static {
        // The instance is stored in DEFAULT_INSTANCE before being handed to G, so the field is
        // already set when that call runs.
        IdMessage idMessage = new IdMessage();
        DEFAULT_INSTANCE = idMessage;
        GeneratedMessage.G(IdMessage.class, idMessage);
    }

    private IdMessage() {
    }
}
