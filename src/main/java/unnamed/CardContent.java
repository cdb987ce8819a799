/*
 * Holds a content message of six TextValue2 text fields, three EntryList fields, a Range2 style
 * and a ProtoList of items, answered through the dispatcher a like the other messages here. Its
 * case-2 array holds one class reference, CardAction.class, among its entries.
 */
package unnamed;

public final class CardContent extends GeneratedMessage implements MessageOrBuilder {
    public EntryList link;
    public int bitField0;
    public TextValue2 actionLabel;
    public EntryList actionQuery;

    private static volatile MessageParser parser;

    public static final CardContent DEFAULT_INSTANCE = new CardContent();

    static {
        G(CardContent.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public ProtoList items;
    public TextValue2 title;
    public TextValue2 subtitle;
    public TextValue2 pretitle;
    public TextValue2 caption;
    public TextValue2 footer;
    public EntryList action;
    public Range2 style;

    private byte memoized = 2;

    private CardContent() {
        // Every new instance, DEFAULT_INSTANCE included, starts with items pointing at the one
        // static ProtobufArrayList.b reference.
        this.items = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(final int methodToInvoke, Object value) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoized;
            case 2: {
                final Object[] objects = {"", "", "", "", "", "", "", CardAction.class, ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardContent();
            case 4:
                // the typed null arguments pick this message's builder constructor
                return new MessageBuilder((int[][]) null, (int[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = CardContent.parser;
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock so two racing threads cannot each store a
                // different InstanceParser; the local copy is returned to avoid a second volatile
                // read.
                if (parser == null) {
                    synchronized (CardContent.class) {
                        parser = CardContent.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            CardContent.parser = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                this.memoized = (byte) (value == null ? 0 : 1);
                return null;
            }
        }
    }
}
