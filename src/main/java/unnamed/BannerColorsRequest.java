/*
 * Defines a request message with one string field, a presence bit field and an EXTENSION
 * descriptor. The static block at the end of the class sets both static finals. dynamicMethod
 * answers the runtime's ops with a constant byte, message info from buildMessageInfo, fresh
 * instances, builders, the default instance or a lazily made shared parser.
 */
package unnamed;

/**
 * Asks for the colors offered for collexion banners, optionally for one collexion (its id, bit 0x1).
 */
public final class BannerColorsRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final BannerColorsRequest DEFAULT_INSTANCE;
    /** The method that answers this request, with a BannerColorsResponse. */
    public static final Descriptor EXTENSION;
    /**
     * Null until op 7 first asks; volatile so the stored parser is visible to every thread.
     */
    private static volatile MessageParser parser;
    public int bitField0;
    public String collexionId = "";

    private BannerColorsRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Ops are one-based: op 1 maps to case 0 and op 7 to case 6; op 2 and values past 7 return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the response, which passes null, this passes a one-entry object array to
                // buildMessageInfo.
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new BannerColorsRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The first unlocked read avoids the lock after setup, and the re-read under the
                // lock ensures one parser per class.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (BannerColorsRequest.class) {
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
        BannerColorsRequest message = new BannerColorsRequest();
        // DEFAULT_INSTANCE has no initializer, so it must be assigned here before registration and
        // before newExtension reads it.
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(BannerColorsRequest.class, message);
        // Reading BannerColorsResponse.DEFAULT_INSTANCE initializes that class first if needed, so
        // its static block has already set the value passed here.
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, BannerColorsResponse.DEFAULT_INSTANCE, 93664590,
                ExtensionType.MESSAGE);
    }
}
