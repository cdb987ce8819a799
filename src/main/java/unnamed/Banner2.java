/*
 * Defines a message type with strings, a count and a nested listingOptions field. It uses the same
 * a(int, Object) dispatcher as the other messages here: methodToInvoke minus one selects the
 * cached initialization byte, the D result, a new instance, a builder, DEFAULT_INSTANCE or a
 * parser built once under the class lock.
 */
package unnamed;

public final class Banner2 extends GeneratedMessage
        implements MessageOrBuilder {
    /**
     * postId and key get non-null starting values from field initializers, and token gets one in
     * the constructor, so no string starts as null.
     */
    public String postId = "";
    public String key = "";
    public static final Banner2 DEFAULT_INSTANCE = new Banner2();
    private static volatile MessageParser PARSER;
    /** Presence bits (0x4: listingOptions). */
    public int bitField0;
    public ListingOptions listingOptions;
    public String token;
    public int count;
    private byte memoizedIsInitialized = 2;

    private Banner2() {
        token = "";
    }

    static {
        GeneratedMessage.G(Banner2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", "", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Banner2();
            case 4:
                return new MessageBuilder((int[][]) null, (char[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = Banner2.PARSER;
                // The unlocked read skips locking once PARSER is set. The re-read under the lock
                // stops two racing threads from each creating an InstanceParser.
                if (parser == null) {
                    synchronized (Banner2.class) {
                        parser = Banner2.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Banner2.PARSER = parser;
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
