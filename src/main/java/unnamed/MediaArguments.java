package unnamed;

/**
 * What the lightbox shows: one photo (owner and photo id, or a media key) or an album, with the
 * options that a link gives. Bits of presenceBits: ownerId 0x1, albumId 0x2, photoId 0x4,
 * activityId 0x8, authKey 0x10, squareId 0x20, squareStreamId 0x40, inAlbumNavigationEnabled 0x80,
 * profileAlbum 0x100, socialActionsEnabled 0x200; bit 0x1 of bitField0 marks mediaKey.
 */
public final class MediaArguments extends GeneratedMessage implements MessageOrBuilder {
    public static final MediaArguments DEFAULT_INSTANCE;
    public int presenceBits;
    public int bitField0;
    public String ownerId = "";
    public String albumId = "";
    public String photoId = "";
    public String activityId = "";
    public String authKey = "";
    public String squareId = "";
    public String squareStreamId = "";
    public String mediaKey = "";
    public boolean inAlbumNavigationEnabled;
    public boolean profileAlbum;
    public boolean socialActionsEnabled;
    /** Whether the media's actions are restricted; no link sets it. */
    public boolean restricted;
    /** Whether the lightbox opens at its first item; no link sets it (the fragment sets it on a fresh start). */
    public boolean firstRun;
    private byte memoizedIsInitialized = 2;

    static {
        MediaArguments mediaArguments = new MediaArguments();
        DEFAULT_INSTANCE = mediaArguments;
        GeneratedMessage.G(MediaArguments.class, mediaArguments);
    }

    private MediaArguments() {
    }

    /** Shows the owner's profile photos album (bit 0x100), which opens in the lightbox. */
    public static void markProfileAlbum(MediaArguments arguments) {
        arguments.profileAlbum = true;
        arguments.presenceBits |= 0x100;
    }

    /** A link to one item opens it alone, without paging through its album (as one-photo links do). */
    public static void applyDefaults(MediaArguments arguments) {
        arguments.inAlbumNavigationEnabled = false;
        arguments.presenceBits |= 0x80;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MediaArguments();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MediaArguments.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
