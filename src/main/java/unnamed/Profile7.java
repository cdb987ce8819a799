/*
 * Defines a message type with ten fields: several message-typed ones, a string, an int, and a
 * cached initialization byte. Its default instance is registered through G, and no extension
 * descriptor is built. The a method returns or updates that byte for codes 1 and 2, supplies new
 * instances, builders and the default for codes 4 to 6, and lazily builds one shared parser for
 * code 7.
 */
package unnamed;

public final class Profile7 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Starts at 2, outside the 0 or 1 that a writes, so it can tell the never-recorded state apart
     * from a recorded result.
     */
    private byte memoizedIsInitialized = 2;
    public static final Profile7 DEFAULT_INSTANCE = new Profile7();
    public ReportMessage2 displayName_;
    public TextValue2 location_;
    public TextValue2 contact_;
    private ManyRefsMessage header_;
    /** The member moderation option (shown when version_ has bit 0x40). */
    public ProfileSettings2 extras;
    public ThumbnailSpec owner_;
    /** The approve-and-promote option (shown when version_ has bit 0x20). */
    public SquareSection security_;
    private TextValue2 data_;
    /**
     * Starts as the empty string rather than null, as do the string fields of the other message
     * types.
     */
    public String signature_ = "";
    public int version_ ;

    static {
        G(Profile7.class, DEFAULT_INSTANCE);
    }

    private Profile7() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                // A missing obj clears the cached flag to 0; any present obj, whatever it holds,
                // sets it to 1.
                if (obj == null) {
                    initialized = false;
                }
                memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new Profile7();
            case 4:
                return new MessageBuilder((int[]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // After the first publication every caller takes the unlocked path and gets the
                // same parser.
                if (messageParser == null) {
                    synchronized (Profile7.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
