package unnamed;

public final class ItemBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ItemBundle() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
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
                return new ProtoBuilder2((char[][][]) null, (byte[][][]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (ItemBundle.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser(defaultInstance);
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

    public final void ensureModifiable() {
        ProtobufList list = this.items;
        if (!list.isModifiable()) {
            this.items = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static final ItemBundle defaultInstance = new ItemBundle();
    private static volatile Parser parser;
    public int limit;
    private byte initialized = 2;

    public ProtobufList items;
    public int size;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemBundle.class, defaultInstance);
    }

}
