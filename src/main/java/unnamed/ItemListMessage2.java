/*
 * Defines a message type with one list field, items, whose messageInfo includes SignedToken.class.
 * Its hook a answers the initialization query with 1 and otherwise returns new instances,
 * builders, the default instance or a parser built once under the class lock.
 */
package unnamed;

public final class ItemListMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2();

    public static final Descriptor descriptor;

    /**
     * Every new instance starts pointing at the same static ProtobufArrayList.b object until items
     * is reassigned.
     */
    public ProtoList items = ProtobufArrayList.b;

    static {
        GeneratedMessage.G(ItemListMessage2.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 87562383, ExtensionType.MESSAGE);
    }

    private ItemListMessage2() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // SignedToken.class is the only entry that is not an empty string.
                Object[] messageInfo = new Object[]{"", SignedToken.class};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new ItemListMessage2();
            case 4:
                // Two null arguments here; the casts pick the two-parameter MessageBuilder
                // constructor.
                return new MessageBuilder((boolean[][]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    synchronized (ItemListMessage2.class) {
                        MessageParser cached = parserCache;
                        if (cached == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                        else {
                            parser = cached;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }
}
