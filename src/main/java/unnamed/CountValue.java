/*
 * Holds one int count with its presence bits and a remembered initialization byte, and answers the
 * message runtime through a, which gives fresh instances, builders, the shared default and a
 * lazily made parser.
 */
package unnamed;

public final class CountValue extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CountValue DEFAULT_INSTANCE = new CountValue();
    public int bitField0;
    public int count;
    /**
     * Starts at 2; the default branch of a only ever stores 0 or 1, so 2 shows that nothing has
     * been stored yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(CountValue.class, DEFAULT_INSTANCE);
    }

    private CountValue() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CountValue();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CountValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached by method 2 and by numbers above 7: a null argument stores 0, and any
                // other argument stores 1.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
