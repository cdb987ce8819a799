/*
 * Describes an album: id, creation time, title, description, owner name, url, share token and
 * photo count. It also embeds ActivityStats, PhotoEditOp and PhotoRange messages plus a list of
 * owner entries. Like its siblings, it serves framework requests through dynamicMethod, with a
 * registered DEFAULT_INSTANCE and a lazily built, shared parser.
 */
package unnamed;

public final class AlbumDetails extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AlbumDetails DEFAULT_INSTANCE = new AlbumDetails();
    public int bitField0;
    public long createdTimeMillis;
    public int id;
    public String title = "";
    public String description = "";
    public String ownerName = "";
    public String url = "";
    /**
     * Starts as the shared ProtobufArrayList.EMPTY, so every fresh instance refers to that same
     * list object until the field is replaced.
     */
    public ProtoList ownerInfo = ProtobufArrayList.EMPTY;
    /**
     * Message-typed fields start null rather than at a default instance, so readers must check
     * before dereferencing them.
     */
    public ActivityStats counter;
    public String shareToken = "";
    public PhotoEditOp location;
    public int photoCount;
    public PhotoRange photoRange;

    static {
        GeneratedMessage.registerDefaultInstance(AlbumDetails.class, DEFAULT_INSTANCE);
    }

    private AlbumDetails() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Besides strings, the array references EnumVerifiers.ALBUM_DETAILS and
                // TagInfo.class, so this table depends on both.
                Object[] objects = {"", "", "", "", EnumVerifiers.ALBUM_DETAILS, "", "", "", "", TagInfo.class, "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AlbumDetails();
            case 4:
                return new MessageBuilder((short[]) null, (float[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked pattern as the other messages: the lock is taken only while
                // PARSER is still null.
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (AlbumDetails.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                return null;
        }
    }
}
