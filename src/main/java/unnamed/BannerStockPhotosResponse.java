/*
 * Defines a response message holding one repeated list of photo urls and no bit field. The static
 * block makes and registers the single default instance. dynamicMethod maps the runtime's ops to a
 * constant byte, message info, fresh instances, builders, that default instance, or a parser that
 * is created once and reused.
 */
package unnamed;

/**
 * The stock photos offered for collexion banners; the task stores it whole, as bytes, per account.
 */
public final class BannerStockPhotosResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final BannerStockPhotosResponse DEFAULT_INSTANCE;
    /**
     * Null until op 7 first asks; volatile so the parser stored under the lock is visible to all
     * threads.
     */
    private static volatile MessageParser parser;
    /** The urls of the offered photos. */
    public ProtoList photos = ProtobufArrayList.EMPTY;

    private BannerStockPhotosResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Ops are one-based: op 1 is case 0 and op 7 is case 6; op 2 and values past 7 return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BannerStockPhotosResponse();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: no lock after the first parser exists, and the locked re-read
                // prevents a duplicate.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (BannerStockPhotosResponse.class) {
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
        // Runs on first use of the class, including when BannerStockPhotosRequest's static block
        // reads DEFAULT_INSTANCE.
        BannerStockPhotosResponse message = new BannerStockPhotosResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(BannerStockPhotosResponse.class, message);
    }
}
