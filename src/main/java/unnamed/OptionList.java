package unnamed;

/**
 * The notification settings that a notification's key carries as an extension of its extendable
 * message (NotificationPoster, NotificationIntentFactory): the entries whose action buttons the
 * notification gets, its alert settings and its options. EMPTY is the message with none;
 * DEFAULT_INSTANCE is the extension's descriptor, as the callers name it.
 */
public final class OptionList extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final OptionList EMPTY;
    public static final Descriptor DEFAULT_INSTANCE;

    public ProtoList details;
    public AlertSettings alertSettings;
    public ProtoList options;

    static {
        EMPTY = new OptionList();
        GeneratedMessage.registerDefaultInstance(OptionList.class, EMPTY);
        // no file gives this extension's number: it is this build's own
        DEFAULT_INSTANCE = GeneratedMessage.newSingularExtension(ExtendableMessage.defaultInstance, EMPTY, EMPTY, 95757401, ExtensionType.MESSAGE);
    }

    private OptionList() {
        this.details = ProtobufArrayList.EMPTY;
        this.options = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(EMPTY, "", null);
            case 3:
                return new OptionList();
            case 4:
                return new MessageBuilder();
            case 5:
                return EMPTY;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OptionList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(EMPTY);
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
