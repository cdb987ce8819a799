/*
 * Request message naming one collexion by its id, kept as a shared default instance made in the
 * static block; its runtime hook hands out that instance, new empty copies, builders and a parser
 * made once.
 */
package unnamed;

/**
 * Asks for the sharing roster of one collexion (its id, bit 0x1).
 */
public final class CollexionAclRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final CollexionAclRequest DEFAULT_INSTANCE;
    /** The method that answers this request, with a CollexionAclResponse. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    /**
     * Bit 1 tells that collexionId was set; it is clear in the default instance, whose id stays at
     * its initial value.
     */
    public int bitField0;
    public String collexionId = "";

    private CollexionAclRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method minus one picks the case, so method 5 gives a new builder and method 7 the
        // parser; ids without a case give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new CollexionAclRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read without the lock, then again under the class lock, so
                // racing threads still store only one InstanceParser.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (CollexionAclRequest.class) {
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
        // DEFAULT_INSTANCE is assigned before registration and before newExtension, which takes it
        // together with CollexionAclResponse's default instance.
        CollexionAclRequest message = new CollexionAclRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(CollexionAclRequest.class, message);
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, CollexionAclResponse.DEFAULT_INSTANCE, 101872874,
                ExtensionType.MESSAGE);
    }
}
