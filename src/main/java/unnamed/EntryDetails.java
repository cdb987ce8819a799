package unnamed;

/**
 * One entry of a notification's settings (OptionList.details) that the registered
 * NotificationActionExtensions turn into the notification's action buttons: the person to say
 * hello to, the post to +1 and the photos to share, each set or left out.
 */
public final class EntryDetails extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final EntryDetails DEFAULT_INSTANCE;

    public ActionWrapper plusOne;
    public PhotoList photos;
    public SayHelloDetails sayHello;

    static {
        DEFAULT_INSTANCE = new EntryDetails();
        GeneratedMessage.registerDefaultInstance(EntryDetails.class, DEFAULT_INSTANCE);
    }

    private EntryDetails() {

    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EntryDetails();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EntryDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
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
