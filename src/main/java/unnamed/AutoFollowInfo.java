package unnamed;

/**
 * A collexion's auto-follow: how many follow it (followCount, bit 0x1) and its auto-follow state
 * (autoFollowState, bit 0x2; see Utils.toAutoFollowState). An extension of the collexion (Config3).
 */
public final class AutoFollowInfo extends GeneratedMessage implements MessageOrBuilder {
    public static final AutoFollowInfo DEFAULT_INSTANCE = new AutoFollowInfo();
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    public int bitField0;
    public int autoFollowState;
    public int followCount;

    static {
        registerDefaultInstance(AutoFollowInfo.class, DEFAULT_INSTANCE);
        // no file gives this extension's number: it is this build's own
        EXTENSION = newExtension(Config3.DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 93434308,
                ExtensionType.MESSAGE);
    }

    private AutoFollowInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AutoFollowInfo();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (AutoFollowInfo.class) {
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
}
