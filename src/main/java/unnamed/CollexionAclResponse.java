/*
 * Holds one collexion id and an envelope message, with bitField0 marking which are set.
 * dynamicMethod answers the runtime's requests for message info, new instances, a builder and a
 * parser, and all of these share one default instance.
 */
package unnamed;

/**
 * A collexion's sharing roster: the collexion (bit 0x1) and the roster of who may see it (bit 0x2).
 */
public final class CollexionAclResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final CollexionAclResponse DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public String collexionId = "";
    public EnvelopeMessage sharingRoster;

    private CollexionAclResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Cases are shifted by one, so method 7 reaches case 6 and the parser, while method 2
        // matches no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CollexionAclResponse();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    // Re-reading the volatile field under the class lock stops two racing threads
                    // from each installing their own parser.
                    synchronized (CollexionAclResponse.class) {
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
        // DEFAULT_INSTANCE must be set here before any call reaches cases 2, 5 or 6, which all
        // hand it out.
        CollexionAclResponse message = new CollexionAclResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(CollexionAclResponse.class, message);
    }
}
