/*
 * Range2 holds start, end, a step that defaults to 1, and a flags word. Unlike the other messages
 * here, it extends AbstractProto and builds a MessageBuilder2, but it still hands itself to
 * GeneratedMessage.G and routes generic work through a. Slice and Window2 each nest a Range2.
 */
package unnamed;

public final class Range2 extends AbstractProto implements MessageOrBuilder {
    public static final Range2 DEFAULT_INSTANCE = new Range2();
    private static volatile MessageParser PARSER;

    private byte initState = 2;
    public int start;
    public int end;
    /**
     * Defaults to 1, not 0, so a new Range2 and DEFAULT_INSTANCE both report step 1 until it is
     * set.
     */
    public int step = 1;
    /** Which fields are set (1: start). */
    public int flags;

    static {
        GeneratedMessage.G(Range2.class, DEFAULT_INSTANCE);
    }

    private Range2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initState;

            case 2:
                // String entries alternate with SquareFilterPredicate.FILTER_13 in the third
                // position and FILTER_14 in the fifth.
                Object[] objects = new Object[] {"", "", SquareFilterPredicate.FILTER_13, "", SquareFilterPredicate.FILTER_14};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Range2();

            case 4:
                return new MessageBuilder2((boolean[][][])null, (char[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Range2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                // Code 2 and unknown codes end here, storing 0 for a null arg and 1 otherwise.
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
