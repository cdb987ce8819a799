package unnamed;

public final class ListPage extends ExtendableMessage implements MessageLiteOrBuilder {
    private ListPage() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ListPage();
            case 4:
                return new CardItemBuilder((float[][][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (ListPage.class) {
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

    public static final ListPage defaultInstance = new ListPage();
    private static volatile Parser parser;
    private byte initialized = 2;
    public static final GeneratedExtension descriptor;
    public ListHeader header;
    private int version;

    public PageRequest owner;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListPage.class, defaultInstance);
        descriptor = GeneratedMessageLite.L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 139845336, FieldType.MESSAGE);
    }

}
