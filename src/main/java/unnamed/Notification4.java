/*
 * Defines a message type holding two ints and a string. Its default instance is registered through
 * G and is used with DisplayOptions2's default to build EXTENSION through L. The a method answers
 * runtime requests by code, always reports 1 for code 1, and creates a single parser lazily on
 * first demand.
 */
package unnamed;

public final class Notification4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Notification4 DEFAULT_INSTANCE = new Notification4();
    public static final Descriptor EXTENSION;
    public int priority_;
    public int count_;
    public String message_ = "";

    static {
        G(Notification4.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(DisplayOptions2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 151071454, ExtensionType.MESSAGE);
    }

    private Notification4() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        // No case handles index 1, so request 2 falls through to default and gets null, exactly
        // like any unrecognised code.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the plain string entries before it, the fourth array slot carries
                // EnumVerifiers.notificationVerifier.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifiers.notificationVerifier});
            case 3:
                return new Notification4();
            case 4:
                return new MessageBuilder((char[][]) null, (byte[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The class lock plus the second null check mean a racing thread reuses the parser
                // instead of building its own.
                if (messageParser == null) {
                    synchronized (Notification4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }
}
