/*
 * Holds a square id, a post id and an int action, which default to empty strings and 0. The
 * rpcRequestType built at class load ties this request to PinSquarePostResponse. dynamicMethod
 * hands back the shared default instance, fresh messages, a builder or the single lazily made
 * parser.
 */
package unnamed;

/**
 * The request that pins a post to a square (action 2) or unpins it (action 1).
 */
public final class PinSquarePostRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PinSquarePostRequest defaultInstance = new PinSquarePostRequest();
    /** The extension that carries this message in a call; no file gives its number. */
    public static final Descriptor rpcRequestType;
    public int bitField0;
    public String squareId = "";
    public String postId = "";
    public int action;

    static {
        GeneratedMessage.registerDefaultInstance(PinSquarePostRequest.class, defaultInstance);
        // Reading PinSquarePostResponse.DEFAULT_INSTANCE first runs that class's static setup,
        // which never refers back to this class, so the value passed here is never null.
        rpcRequestType = newExtension(defaultInstance, null, PinSquarePostResponse.DEFAULT_INSTANCE, 90000011,
                ExtensionType.MESSAGE);
    }

    private PinSquarePostRequest() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting one sends method id 1 to case 0; id 2 has no case and, like any unlisted id,
        // returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return buildMessageInfo(defaultInstance, "", objects);
            case 3:
                return new PinSquarePostRequest();
            case 4:
                // The casts only pick which MessageBuilder constructor is called, and every
                // argument is null.
                return new MessageBuilder((byte[][][]) null, (byte[]) null, (int[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PinSquarePostRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
