/*
 * Defines a message with a text string and int flags, kept as one DEFAULT_INSTANCE plus a lazily
 * built parser. The static block assigns descriptor above its declaration, which is legal for a
 * plain assignment. The method a maps methodToInvoke onto the constant byte, new instances, a
 * builder, the default instance or the parser.
 */
package unnamed;

public final class TextEntry2 extends GeneratedMessage implements MessageOrBuilder {

    public static final TextEntry2 DEFAULT_INSTANCE = new TextEntry2();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessage.G(TextEntry2.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 101523773, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    /**
     * Empty rather than null in every new entry.
     */
    public String text = "";
    public int flags;

    private TextEntry2() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        // The index is methodToInvoke minus one; index 1 is not handled and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE,
                        "",
                        values);
            case 3:
                return new TextEntry2();
            case 4:
                return new MessageBuilder((short[][][]) null, (byte[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = TextEntry2.PARSER;
                // Only the first callers take the lock.
                if (parser == null) {
                    synchronized (TextEntry2.class) {
                        parser = TextEntry2.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            TextEntry2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
