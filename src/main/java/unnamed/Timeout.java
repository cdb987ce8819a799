/*
 * Defines a message type with two int fields. Its default instance is registered through G and is
 * used with PageRequest's default to build EXTENSION through L. The a method always reports 1 for
 * code 1, returns null for code 2 and unknown codes, and builds its parser lazily once.
 */
package unnamed;

public final class Timeout extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public int retries_ ;
    public static final Timeout DEFAULT_INSTANCE = new Timeout();
    public static final Descriptor EXTENSION;
    /**
     * Unlike retries_, this field starts at 1 rather than 0, so DEFAULT_INSTANCE and every new
     * Timeout carry 1 until something changes it.
     */
    public int delayMs_ = 1;

    static {
        G(Timeout.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 224235536, ExtensionType.MESSAGE);
    }

    private Timeout() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The third array entry is Options3.timeoutVerifier, and the two before it are
                // strings.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", Options3.timeoutVerifier});
            case 3:
                return new Timeout();
            case 4:
                return new MessageBuilder((byte[][][]) null, (char[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The locked recheck guarantees that only one InstanceParser is ever stored in
                // PARSER.
                if (messageParser == null) {
                    synchronized (Timeout.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
