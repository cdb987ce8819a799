/*
 * Holds the two display switches of a collexion. Both are plain booleans, so they read false in
 * the default instance and in any new message. The static block registers the default instance
 * once the class loads. dynamicMethod serves the runtime by method id: the cached byte, a message
 * info, a new message, a builder, the default instance or a shared parser.
 */
package unnamed;

/** A collexion's display settings (bit 1): whether comments show and whether the status subheader shows. */
public final class ExtensionSettings extends GeneratedMessage implements MessageOrBuilder {
    public static final ExtensionSettings DEFAULT_INSTANCE = new ExtensionSettings();
    private static volatile MessageParser PARSER;
    public int bitField0;
    public boolean commentsEnabled;
    public boolean subheaderEnabled;
    /**
     * Starts at 2. Id 1 returns it, and unlisted ids such as 2 replace it with 0 for a null arg or
     * 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(ExtensionSettings.class, DEFAULT_INSTANCE);
    }

    private ExtensionSettings() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps id 1 to case 0, and so on up to id 7, which gives the parser.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtensionSettings();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionSettings.class) {
                        parser = PARSER;
                        // Checks again inside the lock so that racing first callers publish only
                        // one parser.
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
