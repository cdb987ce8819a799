/*
 * Defines a message with two ints, count and total, shared through DEFAULT_INSTANCE and a parser
 * created on first request. There is no descriptor, so the static block only passes the class and
 * default instance to G.
 */
package unnamed;

public final class PairCounter extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;

    public static final PairCounter DEFAULT_INSTANCE = new PairCounter();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessage.G(PairCounter.class, DEFAULT_INSTANCE);
    }

    public int count;
    public int total;

    private PairCounter() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        // methodToInvoke 1 returns byte 1, 4 returns a new PairCounter with both ints at 0, and 2
        // returns null through default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new PairCounter();
            case 4:
                // Casts on null pick the constructor overload.
                return new MessageBuilder((char[][]) null, (boolean[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PairCounter.PARSER;
                if (parser == null) {
                    synchronized (PairCounter.class) {
                        parser = PairCounter.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PairCounter.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
