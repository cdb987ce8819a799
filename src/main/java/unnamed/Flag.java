/*
 * Flag pairs an enabled boolean with a nested ProtoFlagRecord limit and exposes only the int-coded
 * a method. That method returns a constant byte of 1, D's result for DEFAULT_INSTANCE, a new Flag,
 * a new builder, the default instance or the lazily built parser.
 */
package unnamed;

public final class Flag extends GeneratedMessage implements MessageOrBuilder {
    public static final Flag DEFAULT_INSTANCE = new Flag();
    private static volatile MessageParser PARSER;

    private int memoizedSize;
    public boolean enabled;
    public ProtoFlagRecord limit;

    static {
        GeneratedMessage.G(Flag.class, DEFAULT_INSTANCE);
    }

    private Flag() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;

            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Flag();

            case 4:
                return new MessageBuilder((boolean[][][])null, (int[][][])null, (short[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                // Reads the volatile PARSER once without locking. Only when it is still null does
                // the thread lock the class and re-read, so concurrent first calls create a single
                // InstanceParser and all later calls skip the lock.
                if ((parser = PARSER) == null) {
                    synchronized (Flag.class) {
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
