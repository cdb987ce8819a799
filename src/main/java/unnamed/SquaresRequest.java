/*
 * A message whose dynamicMethod switches on the given number less one. It returns its memoized
 * initialized flag, its message info, a new message or builder, the shared default instance, or a
 * parser built once under the class lock; other numbers record a flag.
 */
package unnamed;

/** Asks for the viewer's squares: an optional name filter (bit 1) and the cards to return (bit 4). */
public final class SquaresRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final SquaresRequest DEFAULT_INSTANCE = new SquaresRequest();
    private static volatile MessageParser PARSER;
    public int presenceBits;
    public String filter = "";
    public CardRequestSpec cardSpec;
    /**
     * Holds 2 until the default branch writes 0 for a null arg or 1 otherwise; case 0 returns
     * whichever value is current.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(SquaresRequest.class, DEFAULT_INSTANCE);
    }

    private SquaresRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SquaresRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local, so the value that is checked and returned
                // stays the same even if another thread sets PARSER in the meantime.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquaresRequest.class) {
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
