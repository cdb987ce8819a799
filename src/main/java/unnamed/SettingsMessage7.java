/*
 * Defines a message with a count and a label string, created, built and parsed by the runtime
 * through dispatchMethod. Loading the class creates and registers DEFAULT_INSTANCE, then builds
 * messageInfo as an extension descriptor on the ProtoRegistry default instance.
 */
package unnamed;

public final class SettingsMessage7 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    /**
     * Declared above the static block so that it already exists when it is registered and when it
     * is passed twice to newSingularExtension.
     */
    public static final SettingsMessage7 DEFAULT_INSTANCE = new SettingsMessage7();
    public static final Descriptor messageInfo;
    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage7.class, DEFAULT_INSTANCE);
        messageInfo = GeneratedMessage.newSingularExtension(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 82685829, ExtensionType.MESSAGE);
    }

    private SettingsMessage7() {}

    public int count;
    public String label = "";

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        switch (method - 1) {
            // (byte) 1 is boxed as a Byte to fit the Object return type, so callers get a Byte
            // here, not an Integer or a Boolean.
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage7();
            case 4:
                return new MessageBuilder((short[]) null, (char[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = SettingsMessage7.parser;
                if (parser == null) {
                    synchronized (SettingsMessage7.class) {
                        parser = SettingsMessage7.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            SettingsMessage7.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
