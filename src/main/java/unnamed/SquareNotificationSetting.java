/*
 * Message with an int level and a String topic that starts empty. The static block sets
 * DEFAULT_INSTANCE, registers it, and builds DESCRIPTOR from ProtoRegistry.DEFAULT_INSTANCE, which
 * forces ProtoRegistry to initialize first. dynamicMethod answers each numbered request from the
 * runtime, and the parser it returns is created on first use and then cached.
 */
package unnamed;

public final class SquareNotificationSetting extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareNotificationSetting DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int level;
    public String topic = "";

    private SquareNotificationSetting() {
    }

    static {
        SquareNotificationSetting squareNotificationSetting = new SquareNotificationSetting();
        DEFAULT_INSTANCE = squareNotificationSetting;
        GeneratedMessage.register(SquareNotificationSetting.class, squareNotificationSetting);
        DESCRIPTOR = GeneratedMessage.createDescriptor(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 120769498, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // After one is subtracted, cases 0, 2, 3, 4, 5 and 6 are handled; for example,
        // methodToInvoke 4 becomes case 3 and returns a new empty message.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareNotificationSetting();
            case 4:
                // The null arguments are cast so the compiler picks one MessageBuilder
                // constructor; none of them carries data.
                return new MessageBuilder((boolean[][]) null, (short[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareNotificationSetting.class) {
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
