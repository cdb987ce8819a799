/*
 * Wraps a single list, items, that starts as the shared ProtobufArrayList.EMPTY, and builds
 * DESCRIPTOR from FileSyntax.INSTANCE at class load. The array it passes to D names
 * PairHolder.class, which in turn holds two ListOwner values.
 */
package unnamed;

public final class ListPair extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ListPair DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public ProtoList items = ProtobufArrayList.EMPTY;

    static {
        // DEFAULT_INSTANCE is a blank final, so it is assigned here from a local before G and L
        // run; reordering these lines would hand L a still-null DEFAULT_INSTANCE.
        ListPair listPair = new ListPair();
        DEFAULT_INSTANCE = listPair;
        GeneratedMessage.G(ListPair.class, listPair);
        DESCRIPTOR = GeneratedMessage.L(FileSyntax.INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 110577879, ExtensionType.MESSAGE);
    }

    private ListPair() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // PairHolder.class is the only class object in this array, following one empty
                // string.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", PairHolder.class});
            case 3:
                return new ListPair();
            case 4:
                return new MessageBuilder((char[]) null, (char[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ListPair.class) {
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
