/*
 * An empty protocol message answering a profile pin call; loading the class builds its single
 * default instance, registers it and builds rpcResponseType from it, and dynamicMethod serves
 * instances, a builder and a lazily built parser by request number.
 */
package unnamed;

/**
 * The answer to a PinPostToProfile call (its request is the post's ActivityRef).
 */
public final class PinPostToProfileResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final PinPostToProfileResponse DEFAULT_INSTANCE;
    /** The extension that carries this message in a call; no file gives its number. */
    public static final Descriptor rpcResponseType;
    private static volatile MessageParser parser;

    private PinPostToProfileResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps request 1 to the byte 1 and request 7 to the parser; request 2, and
        // any number above 7, gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PinPostToProfileResponse();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // A second read under the class lock keeps two threads from both building and
                // storing a parser.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PinPostToProfileResponse.class) {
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
        // DEFAULT_INSTANCE is assigned before registration and newExtension read it, so neither of
        // them sees null.
        PinPostToProfileResponse message = new PinPostToProfileResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(PinPostToProfileResponse.class, message);
        rpcResponseType = newExtension(DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 90000014, ExtensionType.MESSAGE);
    }
}
