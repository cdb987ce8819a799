/*
 * Wraps a collexion's display settings message in one field and serves as an extension of Config3.
 * Static setup runs in text order: the default instance is built by the field initializer,
 * registered in the first static block, and only then used by the second block to create the
 * extension. The runtime calls dynamicMethod by method id to get that instance, a new message, a
 * builder, a message info or a lazily built shared parser.
 */
package unnamed;

/** The settings part of a collexion's profile: its display settings (bit 4). */
public final class ExtensionData extends GeneratedMessage implements MessageOrBuilder {
    public static final ExtensionData DEFAULT_INSTANCE = new ExtensionData();
    /** Carried as an extension of the collexion's Config3. */
    public static final Descriptor extension;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public ExtensionSettings settings;
    /**
     * Each instance starts at 2. Id 1 returns this value, and any unlisted id overwrites it with 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(ExtensionData.class, DEFAULT_INSTANCE);
    }

    private ExtensionData() {
    }

    static {
        // Runs after the first static block, because static initializers run in text order, so
        // DEFAULT_INSTANCE is already set here.
        extension = newExtension(Config3.DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 93371869, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // After the shift, id 1 reads the cached byte, 3 gives the message info, 4 a new message,
        // 5 a builder, 6 the default instance and 7 the parser.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtensionData();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionData.class) {
                        parser = PARSER;
                        // Checks again under the class lock so that only one parser is ever
                        // stored, even when threads race on the volatile field.
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Id 2 also falls through to here: a null arg stores 0, any other arg stores 1,
                // and the call returns null.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
