package unnamed;

/**
 * How a people sheet shows its call, video and chat buttons, as the host app hands it in the
 * sheet's arguments (INTENT_EXTRA_BUTTON_CONFIG): each state is mapped to a visibility by
 * ButtonStateMapper; 0 leaves the button as its layout has it.
 */
public final class ButtonConfig extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ButtonConfig DEFAULT_INSTANCE = new ButtonConfig();
    public int bitField0;
    public int callButtonState;
    public int videoButtonState;
    public int chatButtonState;

    static {
        GeneratedMessage.registerDefaultInstance(ButtonConfig.class, DEFAULT_INSTANCE);
    }

    private ButtonConfig() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ButtonConfig();
            case 4:
                return new MessageBuilder((char[][][]) null, (int[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ButtonConfig.PARSER;
                if (parser == null) {
                    synchronized (ButtonConfig.class) {
                        parser = ButtonConfig.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ButtonConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
