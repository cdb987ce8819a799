/*
 * A message of a bit field, a boolean and an int type, whose a(int, Object) switch, keyed on its
 * argument minus one, returns the init flag, a new instance, a builder, the default instance or a
 * lazily built shared parser.
 */
package unnamed;

public final class PropertyValue extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PropertyValue DEFAULT_INSTANCE = new PropertyValue();
    /** The default instance under the name that some callers read it by. */
    public static final PropertyValue defaultInstance = DEFAULT_INSTANCE;
    public int bitField;
    public boolean booleanValue;
    public int type;
    /**
     * Starts at 2, a value the default case never stores, so a read before any set returns 2; the
     * default case stores 1 for a non-null argument and 0 for null.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(PropertyValue.class, DEFAULT_INSTANCE);
    }

    private PropertyValue() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // a(1, x) reaches case 0 and returns the flag; 2, anything below 1 and anything above 7
        // reach the default case.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PropertyValue();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PropertyValue.class) {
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
