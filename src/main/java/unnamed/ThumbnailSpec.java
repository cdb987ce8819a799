/*
 * A message type built on AbstractProto that holds sub-messages (style and type entry lists,
 * layout and image reports, crop and size) plus a version int. Besides dynamicMethod, it has one
 * static helper that gets a builder from the default instance. Each dispatch case answers the
 * runtime directly, and code 2 caches 0 or 1 in the init byte.
 */
package unnamed;

public final class ThumbnailSpec extends AbstractProto implements MessageOrBuilder {
    public EntryList style;
    public static final ThumbnailSpec DEFAULT_INSTANCE;
    /** Presence bits of the fields, as the files set them. */
    public int bitField0;
    private static volatile MessageParser PARSER;

    public int version;
    public ReportMessage2 layout;
    public EntryList type;
    public ConfigHolder2 crop;
    public Preferences2 size;
    public ReportMessage2 image;
    private byte memoizedIsInitialized = 2;

    static {
        ThumbnailSpec thumbnailSpec = new ThumbnailSpec();
        DEFAULT_INSTANCE = thumbnailSpec;
        GeneratedMessage.registerDefaultInstance(ThumbnailSpec.class, thumbnailSpec);
    }

    private ThumbnailSpec() {
    }

    /**
     * Returns a builder, not a message. The cast relies on createBuilder yielding a
     * MessageBuilder2, the type that code 5 of dynamicMethod creates, so a different builder type
     * there would fail the cast at run time if createBuilder uses that code.
     */
    public static MessageBuilder2 buildDefaultThumbnail() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ThumbnailSpec();
            case 4:
                return new MessageBuilder2((char[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ThumbnailSpec.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
