/*
 * Groups a count with nested AccountInfo5, FlagHolder4 and WrapperMessage messages. It answers
 * framework requests through a(int, Object), where methodToInvoke minus one selects the
 * initialization byte, the D result, a new instance, a builder, the default instance or the shared
 * parser.
 */
package unnamed;

public final class SettingsGroup extends GeneratedMessage
        implements MessageOrBuilder {
    public static final SettingsGroup DEFAULT_INSTANCE = new SettingsGroup();
    private static volatile MessageParser PARSER;
    public int count;
    public AccountInfo5 accountInfo;
    public FlagHolder4 flags;
    public WrapperMessage wrapper;
    private byte memoizedIsInitialized = 2;

    private SettingsGroup() {
    }

    static {
        GeneratedMessage.G(SettingsGroup.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        // Example: methodToInvoke 1 gives 0 and returns memoizedIsInitialized; methodToInvoke 9
        // gives 8, hits the default branch and stores 0 or 1.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", "", "", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SettingsGroup();
            case 4:
                return new MessageBuilder((short[]) null, (byte[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The double check keeps the lock off the common path once PARSER is set and still
                // creates only one InstanceParser.
                MessageParser parser = SettingsGroup.PARSER;
                if (parser == null) {
                    synchronized (SettingsGroup.class) {
                        parser = SettingsGroup.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            SettingsGroup.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
