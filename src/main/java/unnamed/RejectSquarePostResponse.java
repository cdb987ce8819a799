/*
 * The fieldless answer to a RejectSquarePostRequest. The static block must set DEFAULT_INSTANCE
 * before registering it and before building DESCRIPTOR, which takes it in both message places.
 * dynamicMethod hands the runtime, by method number, the initialized byte, message info, new
 * instances, builders, the default instance or the lazily made parser.
 */
package unnamed;

/**
 * The answer to a RejectSquarePostRequest.
 */
public final class RejectSquarePostResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final RejectSquarePostResponse DEFAULT_INSTANCE;
    /** The extension that carries this message in a call; no file gives its number. */
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser parser;

    private RejectSquarePostResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method - 1 picks the case, so method 1 returns byte 1 and methods with no case return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RejectSquarePostResponse();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Checked before and again under the class lock; the volatile field lets other
                // threads see the parser fully built.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (RejectSquarePostResponse.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        RejectSquarePostResponse message = new RejectSquarePostResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(RejectSquarePostResponse.class, message);
        DESCRIPTOR = newExtension(DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 90000002, ExtensionType.MESSAGE);
    }
}
