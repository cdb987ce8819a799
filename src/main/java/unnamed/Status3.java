/*
 * Status3 pairs a private int code with a private TextValue2 detail, and generic operations go
 * through the int-coded a method. That method can return initState, D's result, a new Status3, a
 * builder, DEFAULT_INSTANCE or the one lazily created parser.
 */
package unnamed;

public final class Status3 extends GeneratedMessage implements MessageOrBuilder {
    public static final Status3 DEFAULT_INSTANCE = new Status3();
    private static volatile MessageParser PARSER;

    private int code;
    private TextValue2 detail;
    /**
     * Holds 2 until the default branch first runs, and 0 or 1 afterwards.
     */
    private byte initState = 2;

    static {
        GeneratedMessage.G(Status3.class, DEFAULT_INSTANCE);
    }

    private Status3() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initState;

            case 2:
                Object[] objects = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Status3();

            case 4:
                return new MessageBuilder((int[][])null, (char[][])null, (short[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                // The unlocked volatile read lets later calls skip synchronization once the parser
                // exists.
                if ((parser = PARSER) == null) {
                    synchronized (Status3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
