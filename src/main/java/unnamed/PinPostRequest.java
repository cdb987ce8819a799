/*
 * Holds a pin request's collexion id, post id and action; loading the class registers
 * DEFAULT_INSTANCE and links it to PinPostResponse's default instance in DESCRIPTOR, and
 * dynamicMethod serves the message runtime's numbered requests from that same instance.
 */
package unnamed;

/**
 * The request that pins a post to a collection (action 2) or unpins it (action 1).
 */
public final class PinPostRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PinPostRequest DEFAULT_INSTANCE = new PinPostRequest();
    public int bitField0;
    public String collexionId = "";
    public String postId = "";
    public int action;
    /** The extension that carries this request in a call; no file gives its number. */
    public static final Descriptor DESCRIPTOR;

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned here and
        // neither registration nor newExtension sees null.
        GeneratedMessage.registerDefaultInstance(PinPostRequest.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newExtension(DEFAULT_INSTANCE, null, PinPostResponse.DEFAULT_INSTANCE, 90000015,
                ExtensionType.MESSAGE);
    }

    private PinPostRequest() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The request number is shifted down by one, so request 1 reaches case 0 and request 7 the
        // parser case, while request 2 falls to default and gets null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PinPostRequest();
            case 4:
                return new MessageBuilder((byte[][][]) null, (byte[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER builds the parser at most once,
                // even when first calls come in concurrently.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PinPostRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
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
