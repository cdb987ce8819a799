/*
 * Protocol buffer message with the moderation screen's arguments: a square id, an action type
 * number and a title. bitField0 records which are set, with bits 1, 2 and 4 as
 * SquareModerationPresenter.createIntent sets them. The static block creates and registers the
 * default instance that builders start from. Method a is the message's dispatch hook and returns
 * one of its support objects depending on its argument.
 */
package unnamed;

public final class SquareModerationArguments extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareModerationArguments DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Holds the caller's action type minus one, as createIntent writes it.
     */
    public int actionType;
    public int bitField0;
    public String squareId = "";
    public String title = "";

    static {
        SquareModerationArguments squareModerationArguments = new SquareModerationArguments();
        DEFAULT_INSTANCE = squareModerationArguments;
        registerDefaultInstance(SquareModerationArguments.class, squareModerationArguments);
    }

    private SquareModerationArguments() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        MessageParser messageParser;
        // The argument is shifted down by one: 1 gives the initialized flag 1, 3 the message info,
        // 4 a new instance, 5 a builder, 6 the default instance and 7 the parser. Any other value,
        // including 2, gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = SquareFieldMask.VERIFIER;
                objArr[4] = "";
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new SquareModerationArguments();
            case 4:
                return new MessageBuilder((short[][][]) null, (byte[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means concurrent first calls
                // create only one parser.
                MessageParser messageParser2 = PARSER;
                messageParser = messageParser2;
                if (messageParser2 == null) {
                    synchronized (SquareModerationArguments.class) {
                        MessageParser messageParser3 = PARSER;
                        messageParser = messageParser3;
                        if (messageParser3 == null) {
                            InstanceParser parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            messageParser = parser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }
}
