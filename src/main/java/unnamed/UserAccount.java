/*
 * Defines a message type with int bitField and code, String id and label, and long version and
 * timestamp fields, and registers a default instance at class load. Its message info array has
 * three entries and no class references. dynamicMethod returns the byte 1, that info, a new
 * instance, a builder, the default instance or a lazily cached parser.
 */
package unnamed;

public final class UserAccount extends GeneratedMessage implements MessageOrBuilder {
    public int bitField;
    /**
     * Starts as an empty string, not null, as does label; instance initializers run inside the
     * constructor, so the default instance gets them too.
     */
    public String id = "";
    public long version;
    private static volatile MessageParser PARSER;
    public static final UserAccount DEFAULT_INSTANCE = new UserAccount();
    public String label = "";
    public int code;
    public long timestamp;

    static {
        GeneratedMessage.registerDefaultInstance(UserAccount.class, DEFAULT_INSTANCE);
    }

    private UserAccount() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new UserAccount();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (short[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = UserAccount.PARSER;
                if (parser == null) {
                    synchronized (UserAccount.class) {
                        parser = UserAccount.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            UserAccount.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
