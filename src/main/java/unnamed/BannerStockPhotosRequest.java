/*
 * Defines a request message with no fields, and gives it a default instance and an EXTENSION
 * descriptor. Both are set in the static block at the end of the class. dynamicMethod answers the
 * runtime's ops with a constant byte, message info, fresh instances, builders, the default
 * instance or a parser made on first use and shared.
 */
package unnamed;

/**
 * Asks for the stock photos offered for collexion banners; it carries nothing.
 */
public final class BannerStockPhotosRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final BannerStockPhotosRequest DEFAULT_INSTANCE;
    /** The method that answers this request, with a BannerStockPhotosResponse. */
    public static final Descriptor EXTENSION;
    /**
     * Null until op 7 first needs a parser; volatile so a parser stored by one thread is seen by
     * others.
     */
    private static volatile MessageParser parser;

    private BannerStockPhotosRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Ops are one-based: op 1 maps to case 0 and op 7 to case 6; op 2 and any value past 7
        // yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BannerStockPhotosRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Skips the lock once a parser exists, and re-reads under it so that only one is
                // ever created.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (BannerStockPhotosRequest.class) {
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
        BannerStockPhotosRequest message = new BannerStockPhotosRequest();
        // DEFAULT_INSTANCE has no initializer, so it must be assigned before registration and
        // before newExtension reads it below.
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(BannerStockPhotosRequest.class, message);
        // Reading BannerStockPhotosResponse.DEFAULT_INSTANCE initializes that class first, so the
        // value passed is already set.
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, BannerStockPhotosResponse.DEFAULT_INSTANCE, 95239697,
                ExtensionType.MESSAGE);
    }
}
