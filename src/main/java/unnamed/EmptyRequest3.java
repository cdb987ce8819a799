/*
 * Defines a field-free message type with a default instance registered when the class loads.
 * dynamicMethod answers each operation code with one of these: the byte 1, message info built with
 * a null object array, a new instance, a builder, the default instance or a parser created once
 * and cached.
 */
package unnamed;

public final class EmptyRequest3 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final EmptyRequest3 DEFAULT_INSTANCE = new EmptyRequest3();

    static {
        GeneratedMessage.registerDefaultInstance(EmptyRequest3.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so other classes cannot construct it directly; dynamicMethod case 3 is where new
     * instances are made.
     */
    private EmptyRequest3() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyRequest3();
            case 4:
                return new MessageBuilder((byte[][][]) null, (byte[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = EmptyRequest3.PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest3.class) {
                        parser = EmptyRequest3.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            EmptyRequest3.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
