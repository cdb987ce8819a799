/*
 * Request message for appealing a collexion's abuse ruling: two string fields, each marked present
 * in bitField0 when set, a single default instance made in the static block, and an extension
 * whose answer type is EmptyResponse2.
 */
package unnamed;

/**
 * Appeals the abuse ruling on a collexion (CollexionAbuseAppealTask): the collexion, and what its
 * owner writes in the appeal.
 */
public final class CollexionAbuseAppealRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final CollexionAbuseAppealRequest DEFAULT_INSTANCE;
    /** The method that answers this request (its id invented); its answer carries nothing that is read. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    /**
     * Presence bits set by CollexionAbuseAppealTask: 1 when collexionId is given, 2 when
     * appealText is; both are clear in the default instance.
     */
    public int bitField0;
    public String collexionId = "";
    public String appealText = "";

    private CollexionAbuseAppealRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method minus one picks the case, so method 4 gives a new empty request and method 6 the
        // shared default; ids without a case give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CollexionAbuseAppealRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked on the volatile field and again under the class lock, so one
                // InstanceParser is made and shared by all callers.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (CollexionAbuseAppealRequest.class) {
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
        // The default instance is set before it is registered and before newExtension, which is
        // handed it.
        CollexionAbuseAppealRequest message = new CollexionAbuseAppealRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(CollexionAbuseAppealRequest.class, message);
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, EmptyResponse2.DEFAULT_INSTANCE, 93371891,
                ExtensionType.MESSAGE);
    }
}
