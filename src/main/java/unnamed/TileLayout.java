/*
 * A tile bundle made of an optional footer card, four repeated lists and a bit field, attached to
 * PageRequest as a message extension. Its hook a, switched on an id, hands out instances, a
 * builder or the parser, and it reads or records a flag in memoizedIsInitialized.
 */
package unnamed;

public final class TileLayout extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final TileLayout DEFAULT_INSTANCE = new TileLayout();
    public static final Descriptor EXTENSION;
    public int bitField0;
    public CardRoot footer;
    /** The bundle's tile groups, tile rows, cards (the tiles) and slices. */
    public ProtoList groups = ProtobufArrayList.EMPTY;
    public ProtoList rows = ProtobufArrayList.EMPTY;
    public ProtoList cards = ProtobufArrayList.EMPTY;
    public ProtoList slices = ProtobufArrayList.EMPTY;
    /**
     * Starts at 2, a value the default case never writes; id 1 returns whatever it holds.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(TileLayout.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371860, ExtensionType.MESSAGE);
    }

    private TileLayout() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TileLayout();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TileLayout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any id without a case, for example 2, lands here: a null argument stores 0, any
                // other stores 1, and the call returns null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
