/*
 * A message whose dynamicMethod switches on the given number less one. It answers with its
 * memoized initialized flag, its message info, a new message or builder, the shared default
 * instance, or a lazily made parser; any other number stores a flag instead.
 */
package unnamed;

/** Arguments of the square subscription options dialog: the options offered and the current setting (bit 1). */
public final class SquareSubscriptionOptionsArgs extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareSubscriptionOptionsArgs DEFAULT_INSTANCE = new SquareSubscriptionOptionsArgs();
    private static volatile MessageParser PARSER;
    /**
     * Only when bit 1 is set does SquareSubscriptionOptionsFragment copy setting into the sheet's
     * header.
     */
    public int bitField0;
    public ProtoList options = ProtobufArrayList.EMPTY;
    public ReportMessage2 setting;
    /**
     * Starts at 2 and becomes 0 or 1 only through the default branch.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(SquareSubscriptionOptionsArgs.class, DEFAULT_INSTANCE);
    }

    private SquareSubscriptionOptionsArgs() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SquareSubscriptionOptionsArgs();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareSubscriptionOptionsArgs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Method 2 lands here because 2 - 1 = 1 has no case. A null arg stores 0, any
                // other arg stores 1, and null is returned.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
