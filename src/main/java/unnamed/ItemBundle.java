/*
 * Describes a message with a list of items and the ints count, limit and size. ensureModifiable
 * replaces items with GeneratedMessage.mutableCopy of it when isModifiable reports false, so code
 * that appends to items can call it first. a dispatches the operation codes and names
 * ContentRequest.class in its message info.
 */
package unnamed;

public final class ItemBundle extends GeneratedMessage implements MessageOrBuilder {
    public int count;
    private ItemBundle() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
        // items starts as the shared empty list, which is why ensureModifiable checks it before
        // writes.
        this.items = emptyList;
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", ContentRequest.class, ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ItemBundle();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][][]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ItemBundle.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new InstanceParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Memoizes whether the message is initialized.
                initialized = obj == null ? (byte) 0 : (byte) i;
                return null;
        }
    }

    /**
     * A new instance holds the shared EMPTY_LIST, so the first call on it replaces that with a
     * copy; a list that reports itself modifiable is kept as it is.
     */
    public final void ensureModifiable() {
        ProtoList list = this.items;
        if (!list.isModifiable()) {
            this.items = GeneratedMessage.mutableCopy(list);
        }
    }

    public static final ItemBundle defaultInstance = new ItemBundle();
    private static volatile MessageParser parser;
    public int limit;
    private byte initialized = 2;

    public ProtoList items;
    public int size;

    static {
        GeneratedMessage.registerDefaultInstance(ItemBundle.class, defaultInstance);
    }

}
