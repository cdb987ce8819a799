/*
 * An empty protocol message, built as one default instance when the class loads; dynamicMethod
 * gives the message runtime that instance, new instances, a builder or a lazily built parser,
 * chosen by request number.
 */
package unnamed;

/**
 * The answer to a PinPostRequest (a post pinned to or unpinned from a collexion).
 */
public final class PinPostResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final PinPostResponse DEFAULT_INSTANCE;
    /** The extension that carries this message in a call; no file gives its number. */
    public static final Descriptor rpcResponseType;
    private static volatile MessageParser parser;

    private PinPostResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Case numbers sit one below the request: request 1 gets the byte 1 and request 7 the
        // parser, while request 2 gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PinPostResponse();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into result and checked again under the class
                // lock, so at most one parser is ever stored.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PinPostResponse.class) {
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
        // Loading PinPostRequest also runs this block, since its static initializer reads
        // PinPostResponse.DEFAULT_INSTANCE.
        PinPostResponse message = new PinPostResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(PinPostResponse.class, message);
        rpcResponseType = newExtension(DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 90000016, ExtensionType.MESSAGE);
    }
}
