/*
 * Marker2 records a marked flag, a private index and a nested Layout2, and serves all generic
 * operations through the int code given to a. Its initState starts at 2 and is replaced by 0 or 1
 * whenever a code falls to the default branch. Code 1 reports the current value.
 */
package unnamed;

public final class Marker2 extends GeneratedMessage implements MessageOrBuilder {
    public static final Marker2 DEFAULT_INSTANCE = new Marker2();
    private static volatile MessageParser PARSER;

    public boolean marked;
    private byte initState = 2;
    private int index;
    private Layout2 layout;

    static {
        GeneratedMessage.G(Marker2.class, DEFAULT_INSTANCE);
    }

    private Marker2() {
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
                return new Marker2();

            case 4:
                // Only two typed nulls are passed, which selects the MessageBuilder constructor
                // taking byte[] and byte[][][].
                return new MessageBuilder((byte[])null, (byte[][][])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Marker2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                // For example, a(2, null) sets initState to 0 and returns null.
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
