/*
 * A message of an action, a bit field, an enabled flag and three strings, with no extension of its
 * own. Its static block registers the default instance, which is already set by its initializer
 * above. The method a serves the runtime the memoized initialized byte, message info, new
 * instances, builders, the default instance and a parser made once.
 */
package unnamed;

public final class RemoveRequestContents extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final RemoveRequestContents DEFAULT_INSTANCE = new RemoveRequestContents();
    public int action;
    public int bitField;
    public boolean enabled;
    /**
     * The strings start as "", never null.
     */
    public String label = "";
    public String name = "";
    public String tag = "";
    /**
     * 2 is only the starting value; the default branch of a replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(RemoveRequestContents.class, DEFAULT_INSTANCE);
    }

    private RemoveRequestContents() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Method 1 reads the memoized byte; method 2 has no case, so default stores 0 for a null
        // obj or 1 otherwise and returns null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RemoveRequestContents();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is tested, then tested again under the class lock, so one
                // InstanceParser is made and shared.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoveRequestContents.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
