/*
 * Defines a message with a label string and a ProtoList of entries, with a shared DEFAULT_INSTANCE
 * and a lazily built parser but no descriptor field. The constructor body, not a field
 * initializer, assigns entries. Every instance, including DEFAULT_INSTANCE and those from case 3,
 * gets it set when built.
 */
package unnamed;

public final class OptionSet extends GeneratedMessage implements MessageOrBuilder {

    public static final OptionSet DEFAULT_INSTANCE = new OptionSet();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessage.G(OptionSet.class, DEFAULT_INSTANCE);
    }

    private int bitField0;

    public String label = "";
    public ProtoList entries;

    private OptionSet() {
        entries = ProtobufArrayList.b;
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", "", TitledText.class};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new OptionSet();
            case 4:
                return new MessageBuilder((boolean[][]) null, (boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Check, lock, re-check: only the first concurrent callers pay for the lock, and a
                // single InstanceParser ends up stored.
                MessageParser parser = OptionSet.PARSER;
                if (parser == null) {
                    synchronized (OptionSet.class) {
                        parser = OptionSet.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            OptionSet.PARSER = parser;
                        }
                    }
                }
                return parser;
            // Unlisted indexes, index 1 among them, return null.
            default:
                return null;
        }
    }
}
