/*
 * Defines a message with a NestedMessage owner and int flags. Class initialization creates
 * DEFAULT_INSTANCE, then the static block sets descriptor. From then on a serves the default
 * instance, fresh instances, a builder, a memoized byte and a lazily built parser.
 */
package unnamed;

public final class DeviceState extends GeneratedMessage implements MessageOrBuilder {

    public static final DeviceState DEFAULT_INSTANCE = new DeviceState();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(DeviceState.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 123664310, ExtensionType.MESSAGE);
    }

    /**
     * Value 2 is what case 0 returns until a default-branch call has stored 0 (null arg) or 1
     * (non-null arg).
     */
    private byte memoized = 2;

    public NestedMessage owner;
    public int flags;

    private DeviceState() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        int one = 1;
        // Example: methodToInvoke 4 gives index 3 and a new DeviceState, while methodToInvoke 0
        // gives index -1 and lands in default.
        switch (methodToInvoke - 1) {
            case 0:
                return memoized;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new DeviceState();
            case 4:
                return new MessageBuilder((short[][][]) null, (float[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = DeviceState.PARSER;
                if (parser == null) {
                    synchronized (DeviceState.class) {
                        parser = DeviceState.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            DeviceState.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
