/*
 * Defines a message type with a count, a list of entries, a thumbnail spec, a settings group and a
 * text value. Its static block also derives EXTENSION through GeneratedMessage.L from
 * PageRequest's default instance, this class's default instance and a fixed number. Requests go
 * through a(int, Object), keyed by methodToInvoke minus one, as in the sibling messages.
 */
package unnamed;

public final class ThumbnailEntry extends GeneratedMessage
        implements MessageOrBuilder {
    public static final ThumbnailEntry DEFAULT_INSTANCE = new ThumbnailEntry();
    public static final Descriptor EXTENSION;

    static {
        GeneratedMessage.G(ThumbnailEntry.class, DEFAULT_INSTANCE);
        // Runs after the DEFAULT_INSTANCE initializer, so L receives the built default rather than
        // null.
        EXTENSION = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 89449585, ExtensionType.MESSAGE);
    }

    private static volatile MessageParser PARSER;
    public int count;
    public ProtoList entries;
    public ThumbnailSpec thumbnail;
    public SettingsGroup settings;
    private TextValue2 textValue;
    private byte memoizedIsInitialized;

    private ThumbnailEntry() {
        // Set in the constructor rather than at the declaration, so the default instance too
        // starts at 2.
        memoizedIsInitialized = 2;
        // entries starts as ProtobufArrayList.b, the same reference for all instances.
        entries = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Its sixth entry is the SimpleRecord class object, passed to D alongside five
                // empty strings.
                Object[] os = {"", "", "", "", "", SimpleRecord.class};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ThumbnailEntry();
            case 4:
                return new MessageBuilder((byte[]) null, (int[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ThumbnailEntry.PARSER;
                if (parser == null) {
                    synchronized (ThumbnailEntry.class) {
                        parser = ThumbnailEntry.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ThumbnailEntry.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
