/*
 * Defines a response message with one repeated list of colors and no bit field. The static block
 * makes and registers the single default instance. dynamicMethod hands the runtime a constant
 * byte, message info, fresh instances, builders, that default instance, or a parser created on
 * first request and then shared.
 */
package unnamed;

/**
 * The colors offered for collexion banners; the task stores it whole, as bytes, per account.
 */
public final class BannerColorsResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final BannerColorsResponse DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    /** The offered colors, ColorProto messages. */
    public ProtoList colors = ProtobufArrayList.EMPTY;

    private BannerColorsResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Ops are one-based: op 1 reaches case 0 and op 7 case 6; op 2 and any value past 7 fall
        // through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BannerColorsResponse();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: after the first parser is stored no lock is taken, and the
                // locked re-read prevents a second one being made.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (BannerColorsResponse.class) {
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
        // Runs when the class is first used, including when BannerColorsRequest's static block
        // reads DEFAULT_INSTANCE.
        BannerColorsResponse message = new BannerColorsResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(BannerColorsResponse.class, message);
    }
}
