/*
 * Describes a message with two lists, tags and extras, plus ThumbnailSpec, Annotations, EntryList
 * and two TextValue2 fields and an int flags. Its a method serves the shared operation codes, and
 * the message info it builds lists ThumbnailSpec.class and ImageBlock2.class among its entries.
 * Class loading builds and registers the default instance, then builds descriptor from
 * PageRequest.defaultInstance and the default.
 */
package unnamed;

public final class CardLayout2 extends GeneratedMessage implements MessageOrBuilder {
    private CardLayout2() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
        // Both lists start as the same EMPTY_LIST object, so anything changed in place through one
        // field would show in the other and in every instance sharing it.
        this.tags = emptyList;
        this.extras = emptyList;
    }


    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", "", "", ThumbnailSpec.class, "", "", ImageBlock2.class, "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new CardLayout2();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (CardLayout2.class) {
                        localParser = parser;
                        // Re-checking after taking the lock matters because another thread may
                        // have set parser between the first read and the lock.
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

    public static final CardLayout2 defaultInstance = new CardLayout2();
    private static volatile MessageParser parser;
    public ProtoList tags;
    private byte initialized = 2;
    public ThumbnailSpec source;
    public static final Descriptor descriptor;
    private int flags;
    public Annotations annotations;

    public TextValue2 primary;
    public EntryList style;

    public ProtoList extras;

    public TextValue2 secondary;

    static {
        GeneratedMessage.registerDefaultInstance(CardLayout2.class, defaultInstance);
        descriptor = GeneratedMessage.L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 124567150, ExtensionType.MESSAGE);
    }
}
