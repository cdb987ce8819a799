/*
 * A message carrying an int code and a message text, registered as a message-typed extension of
 * the type behind ProtoRegistry.defaultInstance. Dispatch answers framework requests by number,
 * and with no required fields it reports initialized as 1 and stores nothing.
 */
package unnamed;

public final class ErrorDetail2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final ErrorDetail2 DEFAULT_INSTANCE = new ErrorDetail2();
    public static final Descriptor errorExtension;
    public int code;
    public String message = "";

    private ErrorDetail2() {
    }

    static {
        registerDefaultInstance(ErrorDetail2.class, DEFAULT_INSTANCE);
        // LinkDetail registers the same number, but against FileSyntax.defaultInstance instead.
        errorExtension = GeneratedMessage.newExtension(ProtoRegistry.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 116787829, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ErrorDetail2();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (int[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ErrorDetail2.class) {
                        // The second read under the lock keeps a parser that another thread
                        // already set from being replaced.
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
