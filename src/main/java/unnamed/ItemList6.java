/*
 * Protobuf-lite style message holding a list field, items. A static default instance is registered
 * with GeneratedMessage. dynamicMethod answers the runtime's requests by number: the initialized
 * flag, schema info, a new instance, a builder, the default instance, or a lazily created shared
 * parser.
 */
package unnamed;

public final class ItemList6 extends GeneratedMessage implements MessageOrBuilder {
    public static final ItemList6 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ProtoList items;

    static {
        ItemList6 itemList6 = new ItemList6();
        DEFAULT_INSTANCE = itemList6;
        GeneratedMessage.registerDefaultInstance(ItemList6.class, itemList6);
    }

    private ItemList6() {
        // A new message starts with items set to the shared ProtobufArrayList.b value rather than
        // its own list.
        this.items = ProtobufArrayList.b;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The switch is on methodToInvoke minus one, so case 0 answers request 1; requests with no
        // case, such as 2, return null.
        switch (methodToInvoke - 1) {
            // A constant 1 means the message always reports itself as initialized, with nothing
            // memoized.
            case 0:
                return (byte) 1;
            case 2:
                // TimingRecord is handed to newMessageInfo as a message class the schema refers
                // to.
                Object[] objArr = {"", TimingRecord.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemList6();
            case 4:
                return new MessageBuilder((boolean[]) null, (float[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the class together with the volatile PARSER makes
                    // concurrent first callers share one parser.
                    synchronized (ItemList6.class) {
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
