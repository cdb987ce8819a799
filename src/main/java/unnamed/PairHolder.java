/*
 * Holds two ListOwner messages, first and second, and an int count; ListPair's array names this
 * class. Its DEFAULT_INSTANCE is a blank final filled in by the static block at the end of the
 * class.
 */
package unnamed;

public final class PairHolder extends GeneratedMessage implements MessageOrBuilder {
    public static final PairHolder DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int count;
    public ListOwner first;
    public ListOwner second;

    private PairHolder() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three empty strings follow the empty second argument here.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PairHolder();
            case 4:
                return new MessageBuilder((short[][][]) null, (short[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PairHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Builds the instance in a local and assigns DEFAULT_INSTANCE before handing it to G, so
        // by the time G runs, code 6 of a already returns a non-null instance.
        PairHolder pairHolder = new PairHolder();
        DEFAULT_INSTANCE = pairHolder;
        GeneratedMessage.G(PairHolder.class, pairHolder);
    }
}
