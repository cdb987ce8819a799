/*
 * Holds a private level int and public red, green and blue ints as a message type served through
 * the numbered dispatch method. The static block creates and registers DEFAULT_INSTANCE, which
 * dispatch returns for code 6 and wraps in the lazily built parser for code 7.
 */
package unnamed;

public final class FilterOptionsProto extends GeneratedMessage implements MessageOrBuilder {
    public static final FilterOptionsProto DEFAULT_INSTANCE;
    private int level;
    public int red;
    public int green;
    public int blue;
    private static volatile MessageParser PARSER;

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Subtracting one makes the codes one-based; code 2 shares the default branch and returns
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The field-info array has seven entries, three of which are
                // Status2.ENUM_VERIFIER.
                Object[] objArr = {"", "", Status2.ENUM_VERIFIER, "", Status2.ENUM_VERIFIER, "", Status2.ENUM_VERIFIER};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);

            case 3:
                return new FilterOptionsProto();
            case 4:
                return new MessageBuilder((short[][]) null, (float[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while PARSER is still null, and the second read inside it
                // stops a duplicate parser being stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FilterOptionsProto.class) {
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

    /**
     * Fields stay at their Java defaults of 0, since this constructor sets nothing.
     */
    private FilterOptionsProto() {
    }

    static {
        FilterOptionsProto filterOptionsProto = new FilterOptionsProto();
        DEFAULT_INSTANCE = filterOptionsProto;
        GeneratedMessage.registerDefault(FilterOptionsProto.class, filterOptionsProto);
    }
}
