/*
 * A message holding a ContainerRef link and a private depth, registered as a message-typed
 * extension of the type behind FileSyntax.defaultInstance. Dispatch answers framework requests by
 * number, keeps an initialized byte per instance, and creates one shared parser on demand.
 */
package unnamed;

public final class LinkDetail extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final LinkDetail DEFAULT_INSTANCE = new LinkDetail();
    public static final Descriptor linkExtension;
    public ContainerRef link;
    private int depth;
    /**
     * 2 means nothing has been stored yet; dispatch(2) sets 0 when obj is null and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    private LinkDetail() {
    }

    static {
        registerDefaultInstance(LinkDetail.class, DEFAULT_INSTANCE);
        // ErrorDetail2 uses the same number, with ProtoRegistry.defaultInstance as the containing
        // side.
        linkExtension = GeneratedMessage.newExtension(FileSyntax.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 116787829, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LinkDetail();
            case 4:
                // The cast nulls pick the builder constructor overload; no data is passed.
                return new MessageBuilder((char[][][]) null, (short[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LinkDetail.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
