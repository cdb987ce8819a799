package unnamed;

/**
 * The request that sets which of a square's posts notify the viewer: the square (bit 1) and the
 * notification type less one (bit 4), as EditSquareNotificationsTypeTask sends it.
 */
public final class NotificationSettingsProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final NotificationSettingsProto defaultInstance = new NotificationSettingsProto();
    public static final Descriptor rpcSpec;
    public int notificationType;
    public int presenceBits;
    public String squareId;

    static {
        GeneratedMessage.registerDefaultInstance(NotificationSettingsProto.class, defaultInstance);
        // no file gives this extension's number: it is this build's own
        rpcSpec = GeneratedMessage.newSingularExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 95757306, ExtensionType.MESSAGE);
    }

    private NotificationSettingsProto() {
        squareId = "";
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", null);
            case 3:
                return new NotificationSettingsProto();
            case 4:
                return new MessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationSettingsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
