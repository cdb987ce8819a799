/*
 * Wraps a single nested entryList message. Its a(int, Object) dispatcher maps methodToInvoke minus
 * one to the cached initialization byte, the D result for DEFAULT_INSTANCE, a new instance, a
 * builder, the default instance or a lazily built parser.
 */
package unnamed;

public final class ListHolder extends GeneratedMessage
        implements MessageOrBuilder {
    public static final ListHolder DEFAULT_INSTANCE = new ListHolder();
    private static volatile MessageParser PARSER;
    public EntryList entryList;
    private int bitField;
    private byte memoizedIsInitialized = 2;

    private ListHolder() {
    }

    static {
        GeneratedMessage.G(ListHolder.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                // Returns 2 until the default branch has run once, then 0 or 1 depending on
                // whether that call's arg was null.
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ListHolder();
            case 4:
                return new MessageBuilder((byte[][]) null, (int[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ListHolder.PARSER;
                if (parser == null) {
                    synchronized (ListHolder.class) {
                        parser = ListHolder.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ListHolder.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for methodToInvoke 2 (switch value 1) and for any code outside 1 and 3
                // to 7.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
