/*
 * Summarises an album as a sequence number, photo count, label and flags word, exposed to the
 * framework through dynamicMethod codes. Its schema table ends with SummaryVerifiers.ALBUM_SUMMARY
 * rather than an EnumVerifiers entry. Code 4 creates a fresh instance on each call, while
 * DEFAULT_INSTANCE and the parser are shared.
 */
package unnamed;

public final class AlbumSummary extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AlbumSummary DEFAULT_INSTANCE = new AlbumSummary();
    public int sequence;
    public int photoCount;
    /**
     * Initialised to a non-null String, so readers never see null before it is set.
     */
    public String label = "";
    public int flags;

    static {
        GeneratedMessage.registerDefaultInstance(AlbumSummary.class, DEFAULT_INSTANCE);
    }

    private AlbumSummary() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The fourth entry is the only non-string one, and it comes from SummaryVerifiers
                // rather than EnumVerifiers.
                Object[] objects = {"", "", "", SummaryVerifiers.ALBUM_SUMMARY};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AlbumSummary();
            case 4:
                return new MessageBuilder((byte[]) null, (boolean[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created lazily once; after PARSER is published, later calls skip the lock
                // entirely.
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (AlbumSummary.class) {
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
