package unnamed;

/**
 * One action of a voice host app: what a chooser shows of it (its value, such as a number, and
 * the value's label) and the intent that starts it, as an intent URI (Intent.toUri).
 */
public final class ActionIntent extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ActionIntent DEFAULT_INSTANCE = new ActionIntent();
    public int bitField0;
    public String label = "";
    public String uri = "";
    public String value = "";

    static {
        GeneratedMessage.registerDefaultInstance(ActionIntent.class, DEFAULT_INSTANCE);
    }

    private ActionIntent() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ActionIntent();
            case 4:
                return new MessageBuilder((char[][][]) null, (int[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ActionIntent.PARSER;
                if (parser == null) {
                    synchronized (ActionIntent.class) {
                        parser = ActionIntent.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ActionIntent.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
