/*
 * Describes a message with a title string, an int index and a PageRequest owner, backed by one
 * shared default instance and a parser built on first request. Every operation passes through a,
 * which uses its int code to choose between the initialized flag, message info, a new instance or
 * builder, the default and the parser. Static setup builds the default, registers it, then builds
 * descriptor from PageRequest.defaultInstance and that default.
 */
package unnamed;

public final class ActivityEntry extends AbstractProto implements MessageOrBuilder {
    private ActivityEntry() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
        this.title = "";
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        // Subtracting one sends code 1 to the flag and codes 3 to 7 to the later cases; code 2 and
        // any unlisted code land in default.
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ActivityEntry();
            case 4:
                return new MessageBuilder2((float[]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ActivityEntry.class) {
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


    public static final ActivityEntry defaultInstance = new ActivityEntry();
    private static volatile MessageParser parser;
    public String title;
    private byte initialized = 2;
    public int index;

    public PageRequest owner;

    public static final Descriptor descriptor;

    static {
        GeneratedMessage.registerDefaultInstance(ActivityEntry.class, defaultInstance);
        descriptor = GeneratedMessage.L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 134186281, ExtensionType.MESSAGE);
    }

}
