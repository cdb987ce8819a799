/*
 * Defines a message with enabled, flags, account_ and a ProtoList values_, shared through
 * DEFAULT_INSTANCE and a parser created on first use. The static block assigns descriptor even
 * though its declaration appears further down, which Java permits for a plain assignment. The
 * method a then answers numbered requests.
 */
package unnamed;

public final class FlagEntry extends GeneratedMessage implements MessageOrBuilder {

    public static final FlagEntry DEFAULT_INSTANCE = new FlagEntry();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessage.G(FlagEntry.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 101523773, ExtensionType.MESSAGE);
    }

    public int bitField0;

    public static final Descriptor descriptor;
    public boolean enabled;
    public int flags;
    /** The account that the flag's values were last set for, on the device's flag map. */
    public String account_ = "";
    /**
     * Every new FlagEntry starts with the ProtobufArrayList.EMPTY reference held by that static
     * field until values_ is replaced.
     */
    public ProtoList values_ = ProtobufArrayList.EMPTY;

    private FlagEntry() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                // Unlike the memoizing messages, this returns the constant byte 1 and keeps no
                // state.
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new FlagEntry();
            case 4:
                // Typed nulls pick the constructor overload; no data is passed in.
                return new MessageBuilder((boolean[][]) null, (char[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = FlagEntry.PARSER;
                if (parser == null) {
                    synchronized (FlagEntry.class) {
                        parser = FlagEntry.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            FlagEntry.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
