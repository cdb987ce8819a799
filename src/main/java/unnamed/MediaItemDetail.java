/*
 * A message combining a caption string, several nested messages, int measures and a bit-field int.
 * Dispatch answers framework requests by number, caches an initialized byte, and builds one shared
 * parser when it is first asked.
 */
package unnamed;

public final class MediaItemDetail extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final MediaItemDetail DEFAULT_INSTANCE = new MediaItemDetail();
    public String caption = "";
    public ThumbnailSpec dimensions;
    public int durationMs;
    public EntryList exif;
    public ReportMessage2 location;
    /**
     * Stays 2 until dispatch(2) first runs; after that it holds 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public TextValue2 thumbnail;
    public int width;
    /** A square's type label: its text (bit 2) and icon (bit 32). */
    public int bitField0;
    public TextValue2 text;
    public ReportMessage2 icon;

    private MediaItemDetail() {
    }

    static {
        registerDefaultInstance(MediaItemDetail.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        int initialized = 1;
        // i is shifted down by one, so i of 1 reaches case 0 and i of 7 reaches the parser branch,
        // while unknown values fall into the store branch.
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
                // The validator at the end of the table is used by the framework for an
                // enum-valued field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", EnumValueChecker.VALIDATOR_4});
            case 3:
                return new MediaItemDetail();
            case 4:
                return new MessageBuilder((float[]) null, (char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MediaItemDetail.class) {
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
