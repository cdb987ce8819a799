/*
 * Declares a message whose only field is a list of IndexedItemProto entries, starting as the
 * shared empty list. It serves the message runtime through dynamicMethod in the same way as its
 * entry type, keeping one lazily made parser in a volatile field.
 */
package unnamed;

/**
 * The ordered entries (IndexedItemProto) that an IndexedItems action spec carries.
 */
public final class IndexedItemsProto extends GeneratedMessage implements MessageOrBuilder {
    public static final IndexedItemsProto defaultInstance = new IndexedItemsProto();
    private static volatile MessageParser parser;
    public ProtoList entries;

    static {
        GeneratedMessage.registerDefaultInstance(IndexedItemsProto.class, defaultInstance);
    }

    private IndexedItemsProto() {
        // New instances start on the shared empty list rather than null, so a message with no
        // entries still has a non-null list.
        this.entries = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(defaultInstance, "",
                        new Object[] {"", IndexedItemProto.class});
            case 3:
                return new IndexedItemsProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (float[]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is made on the first request; later calls read the volatile field and
                // skip the lock.
                MessageParser p = parser;
                if (p == null) {
                    synchronized (IndexedItemsProto.class) {
                        p = parser;
                        if (p == null) {
                            p = new InstanceParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                return null;
        }
    }
}
