package unnamed;

/**
 * The call and chat actions that a voice host app (application 561) offers for a people sheet, as
 * it hands them in the sheet's arguments (INTENT_EXTRA_VOICE_BUTTON_CONFIG): one action is
 * started at once, several are offered in a chooser.
 */
public final class VoiceButtonConfig extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final VoiceButtonConfig DEFAULT_INSTANCE = new VoiceButtonConfig();
    public ProtoList callIntents = ProtobufArrayList.EMPTY;
    public ProtoList chatIntents = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(VoiceButtonConfig.class, DEFAULT_INSTANCE);
    }

    private VoiceButtonConfig() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new VoiceButtonConfig();
            case 4:
                return new MessageBuilder((char[][][]) null, (int[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = VoiceButtonConfig.PARSER;
                if (parser == null) {
                    synchronized (VoiceButtonConfig.class) {
                        parser = VoiceButtonConfig.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            VoiceButtonConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
