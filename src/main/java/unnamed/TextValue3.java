/*
 * A message of a kind int and a text string with no required fields, so dispatch(1) always gives
 * 1. Dispatch answers the other framework requests by number, and the parser is created lazily and
 * then reused.
 */
package unnamed;

public final class TextValue3 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final TextValue3 DEFAULT_INSTANCE = new TextValue3();
    public int kind;
    public String text = "";

    private TextValue3() {
    }

    static {
        registerDefaultInstance(TextValue3.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // i of 3 yields the message info, 4 a new message, 5 a builder, 6 the shared default and 7
        // the parser; 2 and unknown values give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TextValue3();
            case 4:
                return new MessageBuilder((byte[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TextValue3.class) {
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
