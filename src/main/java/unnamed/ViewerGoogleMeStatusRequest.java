/*
 * Defines an empty request message and the extension descriptor that pairs it with
 * ViewerGoogleMeStatusResponse under the number given in the static block. The static block builds
 * the single default instance, registers it with the message base class and only then makes
 * EXTENSION, so EXTENSION depends on DEFAULT_INSTANCE being set first.
 */
package unnamed;

/**
 * Asks the profiles data service whether Google+ is turned off for the viewer, the account that
 * makes the call; it has no fields.
 */
public final class ViewerGoogleMeStatusRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final ViewerGoogleMeStatusRequest DEFAULT_INSTANCE;
    /** The method that answers this request, with a ViewerGoogleMeStatusResponse. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;

    private ViewerGoogleMeStatusRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method numbers are shifted down by one before the switch; numbers with no case, 2 among
        // them, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ViewerGoogleMeStatusRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is made on first request; re-reading it under the class lock means
                // callers racing at first use all return the one parser that was stored.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ViewerGoogleMeStatusRequest.class) {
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
        ViewerGoogleMeStatusRequest message = new ViewerGoogleMeStatusRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ViewerGoogleMeStatusRequest.class, message);
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, ViewerGoogleMeStatusResponse.DEFAULT_INSTANCE, 86321795,
                ExtensionType.MESSAGE);
    }
}
