/*
 * Defines a message type with int offset and length fields and registers a default instance when
 * the class loads. dynamicMethod maps operation codes to per-type objects: the byte 1, message
 * info carrying AppIdValidator.INSTANCE, a new instance, a builder, the default instance, or a
 * parser built on first use.
 */
package unnamed;

public final class Extent extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Extent DEFAULT_INSTANCE = new Extent();
    public int offset;
    public int length;

    static {
        GeneratedMessage.registerDefaultInstance(Extent.class, DEFAULT_INSTANCE);
    }

    private Extent() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // With the shift by one, op 3 reaches case 2 and yields the message info, while op 2 and
        // unknown codes fall to default and return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", AppIdValidator.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Extent();
            case 4:
                return new MessageBuilder((boolean[]) null, (float[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = Extent.PARSER;
                if (parser == null) {
                    synchronized (Extent.class) {
                        parser = Extent.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Extent.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
