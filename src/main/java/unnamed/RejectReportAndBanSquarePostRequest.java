/*
 * A message with no fields of its own that asks for a held post to be rejected, reported and its
 * author banned. Its static block makes the one default instance, registers it, then builds the
 * extension DESCRIPTOR that pairs this request with RejectReportAndBanSquarePostResponse's default
 * instance. The runtime calls dynamicMethod with a method number to get the initialized flag, the
 * message info, fresh instances, builders, the default instance or the shared parser.
 */
package unnamed;

/**
 * Asks the server to reject a post held for review in a square, report it and ban its author (see RejectionService).
 */
public final class RejectReportAndBanSquarePostRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final RejectReportAndBanSquarePostRequest DEFAULT_INSTANCE;
    /** The extension that carries this message in a call; no file gives its number. */
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser parser;

    private RejectReportAndBanSquarePostRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch works on method - 1, so method 1 gives the byte 1 and method 2, having no
        // case, falls to default and gives null, as does any number past 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RejectReportAndBanSquarePostRequest();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once, then again under the
                // class lock, so threads racing here build one InstanceParser and all get that
                // one.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (RejectReportAndBanSquarePostRequest.class) {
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
        RejectReportAndBanSquarePostRequest message = new RejectReportAndBanSquarePostRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(RejectReportAndBanSquarePostRequest.class, message);
        // Reading RejectReportAndBanSquarePostResponse.DEFAULT_INSTANCE here initializes that
        // class first if it isn't yet, so its default instance is already set when the extension
        // takes it.
        DESCRIPTOR = newExtension(DEFAULT_INSTANCE, null, RejectReportAndBanSquarePostResponse.DEFAULT_INSTANCE, 90000003,
                ExtensionType.MESSAGE);
    }
}
