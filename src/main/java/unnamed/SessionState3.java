/*
 * Defines a message type holding an int mode and a ClientRequest config, with a default instance
 * registered when the class loads. Its message info array has two entries and no class references.
 * dynamicMethod otherwise returns the byte 1, a new instance, a builder, the default instance or a
 * parser created once.
 */
package unnamed;

public final class SessionState3 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SessionState3 DEFAULT_INSTANCE = new SessionState3();
    public int mode;
    /**
     * No ClientRequest is created here, so config stays null on new and default instances until
     * assigned.
     */
    public ClientRequest config;

    static {
        GeneratedMessage.registerDefaultInstance(SessionState3.class, DEFAULT_INSTANCE);
    }

    private SessionState3() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SessionState3();
            case 4:
                return new MessageBuilder((int[][]) null, (short[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = SessionState3.PARSER;
                if (parser == null) {
                    synchronized (SessionState3.class) {
                        parser = SessionState3.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            SessionState3.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
