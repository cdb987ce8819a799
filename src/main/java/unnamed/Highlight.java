/*
 * Holds one photo's fields as a message that the runtime builds, parses and registers through
 * dynamicMethod, with one shared default instance behind all of these.
 */
package unnamed;

/**
 * One photo of a notification entry (PhotoList.photos): its id (decimal), its owner's id, its URL
 * and whether it is animated.
 */
public final class Highlight extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Highlight DEFAULT_INSTANCE;

    public boolean animated;
    public String ownerId;
    public String photoId;
    public String url;

    static {
        DEFAULT_INSTANCE = new Highlight();
        GeneratedMessage.registerDefaultInstance(Highlight.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts each string field at the empty string rather than null, so a fresh instance gives
     * readers a non-null value.
     */
    private Highlight() {
        this.ownerId = "";
        this.photoId = "";
        this.url = "";
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // The runtime's id is shifted down by one, so id 1 reaches case 0; an id that lands on 1
        // or outside 0 to 6 gets null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Highlight();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and reading PARSER again stops two threads from each
                    // storing a parser; the volatile field makes the stored one visible.
                    synchronized (Highlight.class) {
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
