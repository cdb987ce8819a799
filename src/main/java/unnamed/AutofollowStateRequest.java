/*
 * A request message holding a collexion id and a presence bit field, served through dynamicMethod
 * by shifted code, and tied by its static EXTENSION to AutofollowStateResponse.
 */
package unnamed;

/**
 * Asks for the auto-follow state of one collexion (its id, bit 0x1).
 */
public final class AutofollowStateRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final AutofollowStateRequest DEFAULT_INSTANCE;
    /** The method that answers this request, with a AutofollowStateResponse. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    public int bitField0;
    public String collexionId = "";

    private AutofollowStateRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Code 1 always answers 1; code 3 builds message info with one extra entry, codes 4 to 6
        // give a new message, a builder and the default instance, code 7 the parser, and anything
        // else null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new AutofollowStateRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (AutofollowStateRequest.class) {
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
        // The static block sits after the method but still runs at class initialization, so
        // DEFAULT_INSTANCE is set before newExtension reads it; reading
        // AutofollowStateResponse.DEFAULT_INSTANCE there initializes that class first.
        AutofollowStateRequest message = new AutofollowStateRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(AutofollowStateRequest.class, message);
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, AutofollowStateResponse.DEFAULT_INSTANCE, 96623437,
                ExtensionType.MESSAGE);
    }
}
