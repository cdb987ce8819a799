/*
 * A message holding one attachment. Its default instance is built in the field initializer and
 * registered in the static block that follows, so the instance exists before registration. Unlike
 * the poll messages that keep no memo field, it stores an initialization flag that dynamicMethod
 * both reads back and sets.
 */
package unnamed;

/** The poll's own attachment, used when a poll post has a single attachment. */
public final class PollHeader extends GeneratedMessage implements MessageOrBuilder {
    public static final PollHeader DEFAULT_INSTANCE = new PollHeader();
    private static volatile MessageParser PARSER;
    public int bitField0;
    public VersionedMessage attachment;
    /**
     * Starts at 2, a value the default branch never writes; after that branch runs it holds 1 for
     * a non-null argument and 0 for null.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(PollHeader.class, DEFAULT_INSTANCE);
    }

    private PollHeader() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PollHeader();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PollHeader.class) {
                        parser = PARSER;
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
