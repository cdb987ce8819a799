/*
 * Holds the answer to ViewerGoogleMeStatusRequest: a disabled flag beside a bit field.
 * dynamicMethod follows the same method numbering as the request, returning a new instance, a
 * builder, the default instance or a lazily made parser.
 */
package unnamed;

/**
 * Whether Google+ is turned off for the viewer (bit 0x1), as an administrator of the viewer's
 * domain may do.
 */
public final class ViewerGoogleMeStatusResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final ViewerGoogleMeStatusResponse DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public boolean disabled;

    /**
     * Private, so instances come only from dynamicMethod or the static block.
     */
    private ViewerGoogleMeStatusResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ViewerGoogleMeStatusResponse();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    // Checks again under the class lock, so only one parser is ever stored, even
                    // when threads first ask at the same moment.
                    synchronized (ViewerGoogleMeStatusResponse.class) {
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
        // The default instance is built and registered once, when the class loads; case 5 hands
        // out this same object.
        ViewerGoogleMeStatusResponse message = new ViewerGoogleMeStatusResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ViewerGoogleMeStatusResponse.class, message);
    }
}
