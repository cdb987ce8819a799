/*
 * The fieldless answer to a reject, report and ban request. Its static block sets the default
 * instance before registering it and before building DESCRIPTOR, which needs it. dynamicMethod
 * hands the runtime the initialized flag, message info, new instances, builders, the default
 * instance or the lazily made parser, according to the method number.
 */
package unnamed;

/**
 * The answer to a RejectReportAndBanSquarePostRequest.
 */
public final class RejectReportAndBanSquarePostResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final RejectReportAndBanSquarePostResponse DEFAULT_INSTANCE;
    /** The extension that carries this message in a call; no file gives its number. */
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser parser;

    private RejectReportAndBanSquarePostResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Cases are numbered from method - 1: method 1 gives byte 1, method 7 the parser, and
        // methods 2 and above 7 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RejectReportAndBanSquarePostResponse();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile parser is checked, then checked again under the class lock, so only
                // one InstanceParser is ever stored, even when several threads arrive here at
                // once.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (RejectReportAndBanSquarePostResponse.class) {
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
        RejectReportAndBanSquarePostResponse message = new RejectReportAndBanSquarePostResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(RejectReportAndBanSquarePostResponse.class, message);
        // Where the request passes its answer's default instance, this passes its own, so both
        // message places of this extension hold this class's default instance.
        DESCRIPTOR = newExtension(DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 90000004, ExtensionType.MESSAGE);
    }
}
