/*
 * Defines a message with int flags and a key string, reached through a shared DEFAULT_INSTANCE and
 * a lazily created parser. The static block assigns descriptor before its textual declaration,
 * which Java allows for a simple assignment. The method a dispatches each numbered request.
 */
package unnamed;

public final class PairRecord extends GeneratedMessage implements MessageOrBuilder {

    public static final PairRecord DEFAULT_INSTANCE = new PairRecord();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessage.G(PairRecord.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 85573332, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    public int flags;
    /**
     * Initialized to an empty string, not null, in every new record.
     */
    public String key = "";

    private PairRecord() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new PairRecord();
            case 4:
                return new MessageBuilder((short[][][]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PairRecord.PARSER;
                // Check, lock, re-check: without the second test, two threads could each build and
                // store their own InstanceParser.
                if (parser == null) {
                    synchronized (PairRecord.class) {
                        parser = PairRecord.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PairRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unlisted indexes, including 1, give null.
                return null;
        }
    }
}
