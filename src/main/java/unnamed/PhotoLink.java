/*
 * Defines a message with url and title strings and a private int. Its default instance is passed
 * to GeneratedMessage.G at class load. The ordinal switch in a returns that instance, new
 * instances, a builder or a lazily built parser.
 */
package unnamed;

public final class PhotoLink extends GeneratedMessage implements MessageOrBuilder {
    public static final PhotoLink DEFAULT_INSTANCE;
    /**
     * Both strings begin empty rather than null.
     */
    public String url = "";
    public String title = "";
    private int flags;
    private static volatile MessageParser PARSER;

    static {
        PhotoLink photoLink = new PhotoLink();
        DEFAULT_INSTANCE = photoLink;
        GeneratedMessage.G(PhotoLink.class, photoLink);
    }

    private PhotoLink() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                // The fixed byte 1 is returned no matter what the fields hold.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PhotoLink();
            case 4:
                return new MessageBuilder((char[][]) null, (char[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Synchronizing on PhotoLink.class makes concurrent first callers share one
                    // parser.
                    synchronized (PhotoLink.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
