/*
 * Defines a message holding a NestedMessage owner and int flags, exposed through one shared
 * DEFAULT_INSTANCE, a descriptor assigned in the static block and a lazily built parser. Its a
 * method answers numbered requests. It also tracks a memoized byte that starts at 2 and later
 * holds 0 or 1.
 */
package unnamed;

public final class ConfigPayload extends GeneratedMessage implements MessageOrBuilder {

    public static final ConfigPayload DEFAULT_INSTANCE = new ConfigPayload();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(ConfigPayload.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 100537260, ExtensionType.MESSAGE);
    }

    /**
     * Read only by case 0 of a and written only by its default branch.
     */
    private byte memoized = 2;

    public NestedMessage owner;
    public int flags;

    private ConfigPayload() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoized;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new ConfigPayload();
            case 4:
                return new MessageBuilder((byte[]) null, (boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field into a local, then re-checking under the class lock,
                // makes concurrent first callers share a single InstanceParser instead of each
                // storing their own.
                MessageParser parser = ConfigPayload.PARSER;
                if (parser == null) {
                    synchronized (ConfigPayload.class) {
                        parser = ConfigPayload.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ConfigPayload.PARSER = parser;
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
