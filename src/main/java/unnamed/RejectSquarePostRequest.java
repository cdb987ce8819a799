/*
 * A fieldless request to reject a held post. Its static block builds the default instance,
 * registers it and then makes DESCRIPTOR, the extension pairing this request with
 * RejectSquarePostResponse's default instance. dynamicMethod answers the runtime's numbered asks:
 * the initialized byte, message info, a new instance, a builder, the default instance or the
 * shared parser.
 */
package unnamed;

/**
 * Asks the server to reject a post held for review in a square (see RejectionService).
 */
public final class RejectSquarePostRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final RejectSquarePostRequest DEFAULT_INSTANCE;
    /** The extension that carries this message in a call; no file gives its number. */
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser parser;

    private RejectSquarePostRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Case k stands for method k + 1; method 2 and anything above 7 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RejectSquarePostRequest();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is made at most once: the volatile field is checked outside the lock
                // and again inside it before an InstanceParser is created and published.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (RejectSquarePostRequest.class) {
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
        RejectSquarePostRequest message = new RejectSquarePostRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(RejectSquarePostRequest.class, message);
        // Naming RejectSquarePostResponse.DEFAULT_INSTANCE initializes that class first, so the
        // answer's default instance exists before the extension uses it.
        DESCRIPTOR = newExtension(DEFAULT_INSTANCE, null, RejectSquarePostResponse.DEFAULT_INSTANCE, 90000001,
                ExtensionType.MESSAGE);
    }
}
