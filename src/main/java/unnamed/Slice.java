/*
 * Slice keeps bitField, count, offset, depth and a nested Range2, and answers generic requests
 * through the int code passed to a. Code 1 reports initState, which starts at 2. Any code reaching
 * default replaces it with 0 for a null arg or 1 otherwise.
 */
package unnamed;

public final class Slice extends GeneratedMessage implements MessageOrBuilder {
    public int bitField;
    public int count;
    public static final Slice DEFAULT_INSTANCE = new Slice();
    private static volatile MessageParser PARSER;

    private byte initState = 2;
    public int offset;
    public int depth;
    public Range2 range;

    static {
        GeneratedMessage.G(Slice.class, DEFAULT_INSTANCE);
    }

    private Slice() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initState;

            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Slice();

            case 4:
                // The int[] and boolean[][][] casts pick the two-argument MessageBuilder
                // constructor.
                return new MessageBuilder((int[])null, (boolean[][][])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Slice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Every call after the first returns this same parser object.
                return parser;

            default:
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
