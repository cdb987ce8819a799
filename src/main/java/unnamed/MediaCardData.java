/*
 * Message class for one media card, with title, subtitle, image thumbnail, mime type and visible
 * and enabled flags as public fields. The static block builds and registers a single default
 * instance. dynamicMethod dispatches the framework's operations by code: initialization status,
 * message info, new instance, builder, default instance and a lazily created parser. setVisible
 * records the visible field as present in bitField and sets it.
 */
package unnamed;

public final class MediaCardData extends GeneratedMessage implements MessageOrBuilder {
    public String mimeType_ = "";
    public boolean permissionRequired_;
    public ThumbnailSpec thumbnail_;
    public static final MediaCardData DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField;
    public ThumbnailSpec image;
    public String subtitle;
    public String title;
    public boolean enabled;
    private byte memoizedIsInitialized;
    public boolean visible;

    static {
        MediaCardData mediaCardData = new MediaCardData();
        DEFAULT_INSTANCE = mediaCardData;
        GeneratedMessage.registerDefaultInstance(MediaCardData.class, mediaCardData);
    }

    private MediaCardData() {
        // Starts at 2; the default branch of dynamicMethod later overwrites it with 1 or 0.
        this.memoizedIsInitialized = (byte) 2;
        this.title = "";
        this.subtitle = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        // Operation codes are shifted by one, so code 1 reaches case 0. Code 2 falls to the
        // default branch, which records 1 when arg is non-null and 0 when it is null.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new MediaCardData();
            case 4:
                return new MessageBuilder((boolean[]) null, (boolean[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even with concurrent callers.
                if (messageParser == null) {
                    synchronized (MediaCardData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                byte b = 1;
                if (arg == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }

    public static void setVisible(MediaCardData mediaCardData) {
        // Bit value 1 records that visible was set; for example, a bitField of 16 becomes 17.
        mediaCardData.bitField = 1 | mediaCardData.bitField;
        mediaCardData.visible = true;
    }
}
