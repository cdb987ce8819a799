/*
 * Describes a message with a ListHeader header, a PageRequest owner and a private int version. a
 * dispatches the operation codes, making new instances with the private constructor and builders
 * with MessageBuilder2. Class loading makes and registers the default, then builds descriptor from
 * PageRequest.defaultInstance and that default.
 */
package unnamed;

public final class ListPage extends AbstractProto implements MessageOrBuilder {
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
                return new MessageBuilder2((float[][][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ListPage.class) {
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
                // initialized is an instance field, so this records the flag per message, and the
                // default instance keeps its own copy.
                return null;
        }
    }

    public static final ListPage defaultInstance = new ListPage();
    private static volatile MessageParser parser;
    /**
     * 2 is a value the default branch never writes, so it stays apart from both recorded states.
     */
    private byte initialized = 2;
    public static final Descriptor descriptor;
    public ListHeader header;
    private int version;

    public PageRequest owner;

    static {
        GeneratedMessage.registerDefaultInstance(ListPage.class, defaultInstance);
        // Reading PageRequest.defaultInstance here triggers class initialization of PageRequest if
        // it has not run yet.
        descriptor = GeneratedMessage.L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 139845336, ExtensionType.MESSAGE);
    }

}
