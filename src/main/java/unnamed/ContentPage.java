/*
 * Describes a message with an int width, an int flags, an EntryList color, a ReportMessage2 owner
 * and a TextValue2 thumbnail. a serves the operation codes, builds its builder with
 * MessageBuilder2, and creates the parser once for all instances to share. Class loading builds
 * the default, registers it, then derives descriptor from PageRequest.defaultInstance.
 */
package unnamed;

public final class ContentPage extends AbstractProto implements MessageOrBuilder {
    private ContentPage() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
    }


    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        // Code 1 returns the stored byte boxed as a Byte: 2 until the default branch first runs on
        // this object, then 0 or 1.
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ContentPage();
            case 4:
                return new MessageBuilder2((boolean[][]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ContentPage.class) {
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
     * Built before the static block, so registration and the descriptor both receive a fully
     * constructed object.
     */
    public static final ContentPage defaultInstance = new ContentPage();
    private static volatile MessageParser parser;
    public int width;
    /** Presence bits: 1 thumbnail (the title), 2 color (the link), 4 owner. */
    public int flags;
    public EntryList color;
    public static final Descriptor descriptor;
    private byte initialized = 2;
    public ReportMessage2 owner;

    public TextValue2 thumbnail;

    static {
        GeneratedMessage.registerDefaultInstance(ContentPage.class, defaultInstance);
        descriptor = GeneratedMessage.L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 147667058, ExtensionType.MESSAGE);
    }

}
