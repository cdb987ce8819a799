/*
 * An empty reply that declares no instance fields, so its message info is built from an empty
 * object array. The static block sits at the end of the class but still runs at class load, before
 * any use. That block makes and registers the default instance and pairs that instance with itself
 * in rpcResponseType.
 */
package unnamed;

/**
 * The answer to a PinSquarePostRequest.
 */
public final class PinSquarePostResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final PinSquarePostResponse DEFAULT_INSTANCE;
    /** The extension that carries this message in a call; no file gives its number. */
    public static final Descriptor rpcResponseType;
    private static volatile MessageParser parser;

    private PinSquarePostResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PinSquarePostResponse();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked under the class lock, so at most one InstanceParser is ever
                // stored and every caller gets that same one.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PinSquarePostResponse.class) {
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
        // DEFAULT_INSTANCE is a blank final, so it can be assigned only here, and that must happen
        // before the two calls that read it.
        PinSquarePostResponse message = new PinSquarePostResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(PinSquarePostResponse.class, message);
        rpcResponseType = newExtension(DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 90000012, ExtensionType.MESSAGE);
    }
}
