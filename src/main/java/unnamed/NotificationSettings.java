/*
 * NotificationSettings is a message type with an enabled flag, a ringtone, a repeated quietHours
 * list, a priority and a version. Its entries use EnumValidator.RULE_3 and name TextEntry.class,
 * and it memoizes an initialization byte that case 0 reads and the default branch writes.
 */
package unnamed;

public final class NotificationSettings extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final NotificationSettings DEFAULT_INSTANCE = new NotificationSettings();
    /**
     * Starts at 2, a value never written by the default branch, so it marks that no result has
     * been recorded.
     */
    private byte memoizedIsInitialized = 2;
    public boolean enabled;
    public String ringtone = "";
    /**
     * Each new instance begins with the shared ProtobufArrayList.EMPTY reference.
     */
    public ProtoList quietHours = ProtobufArrayList.EMPTY;
    /**
     * Defaults to 1 rather than 0 on every new instance, DEFAULT_INSTANCE included.
     */
    public int priority = 1;
    public int version;

    static {
        GeneratedMessage.registerDefaultInstance(NotificationSettings.class, DEFAULT_INSTANCE);
    }

    private NotificationSettings() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // RULE_3 resolves to Utils.ruleZeroEnumCode, the same check as RULE_0.
                Object[] objects = {"", "", "", "", EnumValidator.RULE_3, "", TextEntry.class};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new NotificationSettings();
            case 4:
                return new MessageBuilder((char[]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for operation number 2 and any number without a case; null arg stores 0,
                // otherwise 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
