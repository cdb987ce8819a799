/*
 * Defines a message type with an int rank, a UrlParts meta and a tags list, registered against
 * ProtoSchema.DEFAULT_INSTANCE. The hook a answers the initialization query with 1 and otherwise
 * returns instances, builders, the default instance or a parser created on first request.
 */
package unnamed;

public final class TaggedRankMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final TaggedRankMessage DEFAULT_INSTANCE = new TaggedRankMessage();

    public static final Descriptor descriptor;

    public int rank;
    /**
     * Starts null; UrlParts is another message type defined alongside this one.
     */
    public UrlParts meta;
    /**
     * New instances share the static ProtobufArrayList.b reference until tags is reassigned.
     */
    public ProtoList tags = ProtobufArrayList.b;

    static {
        GeneratedMessage.G(TaggedRankMessage.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 173684073, ExtensionType.MESSAGE);
    }

    private TaggedRankMessage() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        // methodType 2 hits default and returns null; this class keeps no memoized state to
        // update.
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{"", "", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new TaggedRankMessage();
            case 4:
                return new MessageBuilder((int[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    // Double-checked: the lock is taken only while parserCache is still null.
                    synchronized (TaggedRankMessage.class) {
                        MessageParser cached = parserCache;
                        if (cached == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            parserCache = parser;
                        } else {
                            parser = cached;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }
}
