/*
 * Holds the root message, a ProtoList of children whose case-2 array names CardContent.class,
 * answered through the dispatcher a, which returns an instance, a builder, the default instance, a
 * lazily built parser or the memoized status byte.
 */
package unnamed;

public final class CardRoot extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final CardRoot DEFAULT_INSTANCE = new CardRoot();

    static {
        G(CardRoot.class, DEFAULT_INSTANCE);
    }

    public ProtoList children;

    private byte memoized = 2;

    private CardRoot() {
        // Fresh instances, DEFAULT_INSTANCE included, all share this one ProtobufArrayList.b
        // reference.
        this.children = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(final int methodToInvoke, Object value) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoized;
            case 2: {
                final Object[] objects = {"", CardContent.class};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardRoot();
            case 4:
                // the typed null arguments pick this message's builder constructor
                return new MessageBuilder((char[][][]) null, (char[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = CardRoot.parser;
                if (parser == null) {
                    synchronized (CardRoot.class) {
                        parser = CardRoot.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            CardRoot.parser = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                // Reached by code 2 and by any code outside 1 and 3 to 7; a null value stores 0
                // and anything else 1, which a later call with code 1 reads back.
                this.memoized = (byte) (value == null ? 0 : 1);
                return null;
        }
    }
}
