/*
 * Pair3 carries four ints, bitField, spanCount, right and left, and exposes the generic message
 * operations only through the int-coded a method. It has no init field, so code 1 always returns
 * 1. Code 2 and codes outside 1 to 7 return null.
 */
package unnamed;

public final class Pair3 extends GeneratedMessage implements MessageOrBuilder {
    public int bitField;
    public int spanCount;
    public static final Pair3 DEFAULT_INSTANCE = new Pair3();
    private static volatile MessageParser PARSER;

    public int right;
    public int left;

    static {
        GeneratedMessage.G(Pair3.class, DEFAULT_INSTANCE);
    }

    private Pair3() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;

            case 2:
                Object[] objects = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Pair3();

            case 4:
                // The typed nulls choose the MessageBuilder constructor taking short[],
                // short[][][] and char[].
                return new MessageBuilder((short[])null, (short[][][])null, (char[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Pair3.class) {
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
}
