/*
 * CardList is a message type wrapping one repeated field, items, and names CardInfo2.class in the
 * entries it passes to buildMessageInfo. dynamicMethod answers the base class's numbered
 * operations, and the parser is built once on demand.
 */
package unnamed;

public final class CardList extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CardList DEFAULT_INSTANCE = new CardList();
    /**
     * Every new CardList, DEFAULT_INSTANCE included, begins with the same ProtobufArrayList.EMPTY
     * reference until something replaces the list.
     */
    public ProtoList items = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(CardList.class, DEFAULT_INSTANCE);
    }

    private CardList() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", CardInfo2.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CardList();
            case 4:
                return new MessageBuilder((int[][]) null, (char[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local so the common path costs one volatile read; the
                // locked re-check ensures only one parser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CardList.class) {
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
