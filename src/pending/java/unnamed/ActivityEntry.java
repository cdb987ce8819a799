package unnamed;

public final class ActivityEntry extends ExtendableMessage implements MessageLiteOrBuilder {
    private ActivityEntry() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
        this.title = "";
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
                return new ActivityEntry();
            case 4:
                return new CardItemBuilder((float[]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (ActivityEntry.class) {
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


    public static final ActivityEntry defaultInstance = new ActivityEntry();
    private static volatile Parser parser;
    public String title;
    private byte initialized = 2;
    public int index;

    public PageRequest owner;

    public static final GeneratedExtension descriptor;

    static {
        GeneratedMessageLite.registerDefaultInstance(ActivityEntry.class, defaultInstance);
        descriptor = GeneratedMessageLite.L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 134186281, FieldType.MESSAGE);
    }

}
