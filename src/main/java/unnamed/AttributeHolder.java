/*
 * Defines a message holding an AttributeData and a key string, with one shared DEFAULT_INSTANCE, a
 * descriptor set once in the static block and a parser created on first request. Unlike messages
 * whose a returns a fixed byte, this one keeps a memoized byte that a both reports and overwrites.
 */
package unnamed;

public final class AttributeHolder extends GeneratedMessage implements MessageOrBuilder {

    public static final AttributeHolder DEFAULT_INSTANCE = new AttributeHolder();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(AttributeHolder.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 74884381, ExtensionType.MESSAGE);
    }

    /**
     * Starts at 2; case 0 of a returns it as is, and the default branch replaces it with 0 or 1.
     */
    private byte memoized = 2;
    private int bitField0;

    public AttributeData attributes;
    public String key = "";

    private AttributeHolder() {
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
                values = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new AttributeHolder();
            case 4:
                return new MessageBuilder((boolean[]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = AttributeHolder.PARSER;
                if (parser == null) {
                    synchronized (AttributeHolder.class) {
                        parser = AttributeHolder.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            AttributeHolder.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // A null arg stores 0 and anything else stores 1; methodToInvoke 2 also arrives
                // here, since index 1 has no case.
                memoized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
