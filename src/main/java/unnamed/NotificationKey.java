package unnamed;

/**
 * One notification as the notifications service keys it: its key (sent back to the service), its id, the uri that opens it, the name of its Android channel, and its payload (an extendable message that carries its options).
 */
public final class NotificationKey extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final NotificationKey DEFAULT_INSTANCE = new NotificationKey();
    public String channelName = "";
    public ExtendableMessage extension;
    public String id = "";
    public String key = "";
    public String uri = "";
    private byte initialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(NotificationKey.class, DEFAULT_INSTANCE);
    }

    private NotificationKey() {
    }

    /** The name of the notification's channel (a NotificationChannel2 name), or null for none. */
    public final String getChannelName() {
        return channelName.isEmpty() ? null : channelName;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NotificationKey();
            case 4:
                return new MessageBuilder((byte[][]) null, (int[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (NotificationKey.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                byte isInitialized = arg == null ? (byte) 0 : (byte) 1;
                this.initialized = isInitialized;
                return null;
        }
    }
}
