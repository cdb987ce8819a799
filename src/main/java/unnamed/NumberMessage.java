/*
 * Declares a message type with no fields of its own; a answers numbered requests for a fixed byte,
 * the GeneratedMessage.D result, a new instance, a new MessageBuilder, the default instance or a
 * shared parser.
 */
package unnamed;

public final class NumberMessage extends GeneratedMessage implements MessageOrBuilder {

    private NumberMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Case 0 returns the constant byte 1; no instance state is read or changed.
                return (byte) 1;
            case 2:
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NumberMessage();
            case 4:
                return new MessageBuilder((short[][]) null, (short[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NumberMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any request number other than 1 or 3 through 7, including 2, returns null.
            default:
                return null;
        }
    }

    public static final NumberMessage DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        NumberMessage numberMessage = new NumberMessage();
        DEFAULT_INSTANCE = numberMessage;
        GeneratedMessage.G(NumberMessage.class, numberMessage);
    }
}
