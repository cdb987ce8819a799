/*
 * Defines a message type with two string fields and a bit field. It registers its default instance
 * with G and, unlike most of its neighbours, builds no extension descriptor. The a method always
 * reports 1 for code 1, returns null for code 2 and unknown codes, and creates its parser lazily
 * once for reuse.
 */
package unnamed;

public final class Label5 extends GeneratedMessage implements MessageOrBuilder {
    public String squareId = "";
    private static volatile MessageParser PARSER;
    private int bitField0_;
    public static final Label5 DEFAULT_INSTANCE = new Label5();
    public String text_ = "";

    static {
        // Must stay below the DEFAULT_INSTANCE declaration so that the instance exists when G
        // receives it.
        G(Label5.class, DEFAULT_INSTANCE);
    }

    private Label5() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        // Codes are one-based, so for example request 7 becomes case 6 and yields the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Label5();
            case 4:
                return new MessageBuilder((boolean[][]) null, (byte[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The volatile read, then a second read under the class lock, ensures a single
                // InstanceParser gets published.
                if (messageParser == null) {
                    synchronized (Label5.class) {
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
