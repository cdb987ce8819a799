/*
 * Message with one repeated results field; the registered default instance backs an extension
 * descriptor, and dynamicMethod returns info naming ProtoMessageWithThreeStrings, fresh instances,
 * a builder or a cached parser.
 */
package unnamed;

public final class PageResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final PageResponse DEFAULT_INSTANCE;

    static {
        PageResponse d = new PageResponse();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageResponse.class, d);
    }

    /**
     * Reads DEFAULT_INSTANCE, so it has to stay below the static block that assigns it.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
            DEFAULT_INSTANCE, 116796013,
            ExtensionType.MESSAGE);

    public ProtoList results;
    private PageResponse() {
        // Each new instance refers to the shared ProtobufArrayList.EMPTY, not a list of its own.
        results = ProtobufArrayList.EMPTY;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // ProtoMessageWithThreeStrings.class is the one type named in the info array.
                Object[] os = new Object[]{"", ProtoMessageWithThreeStrings.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageResponse();
            case 4:
                return new MessageBuilder((char[]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageResponse.parser;
                if (parser == null) {
                    // Only one racing thread builds the parser; the rest find it on the recheck
                    // and return it.
                    synchronized (PageResponse.class) {
                        parser = PageResponse.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageResponse.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private static volatile MessageParser parser;
}
