/*
 * Holds mode, width and height ints as a message type served by the numbered dispatch method. Its
 * static block creates and registers DEFAULT_INSTANCE, which dispatch returns directly and hands
 * to the lazily created InstanceParser.
 */
package unnamed;

public final class ResizeRequestProto extends GeneratedMessage implements MessageOrBuilder {
    public static final ResizeRequestProto DEFAULT_INSTANCE;
    public int mode;
    public int width;
    public int height;
    private static volatile MessageParser PARSER;

    /**
     * Private, so instances come only from the static block and from dispatch code 4.
     */
    private ResizeRequestProto() {

    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Codes are one-based after the subtraction; code 2 and unknown codes both return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The field-info array has five entries, two of which are Status2.ENUM_VERIFIER.
                Object[] objArr = {"", "", Status2.ENUM_VERIFIER, "", Status2.ENUM_VERIFIER};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResizeRequestProto();
            case 4:
                return new MessageBuilder((char[][][]) null, (boolean[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is only taken while PARSER is null, and the re-read inside it prevents
                // a second parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ResizeRequestProto.class) {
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

    static {
        ResizeRequestProto ResizeRequestProto = new ResizeRequestProto();
        DEFAULT_INSTANCE = ResizeRequestProto;
        GeneratedMessage.registerDefault(ResizeRequestProto.class, ResizeRequestProto);
    }
}
