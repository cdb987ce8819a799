/*
 * A request message that carries one collexion id. It is registered through a shared default
 * instance, and a second static block ties it to CollexionDeleteResponse through an extension.
 * dynamicMethod serves message info, new instances, a builder, a lazily built parser and a
 * memoized one-byte flag.
 */
package unnamed;

/** Deletes a collexion (bit 1: its id). */
public final class CollexionDeleteRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final CollexionDeleteRequest DEFAULT_INSTANCE = new CollexionDeleteRequest();
    /** The delete-collexion call; answered by CollexionDeleteResponse. */
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String collexionId = "";
    /**
     * Starts at 2 and only turns to 0 or 1 when dynamicMethod falls through to its default branch.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(CollexionDeleteRequest.class, DEFAULT_INSTANCE);
    }

    private CollexionDeleteRequest() {
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already set and
        // registered before the extension takes it.
        DESCRIPTOR = newExtension(DEFAULT_INSTANCE, null, CollexionDeleteResponse.DEFAULT_INSTANCE, 93371870, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CollexionDeleteRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CollexionDeleteRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example, dynamicMethod(2, null) matches no case, lands here and stores 0;
                // any non-null arg stores 1, and later method-1 calls return that byte.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
