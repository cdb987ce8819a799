/*
 * Defines a message with an albumId string, a Timestamp2 field named album and an int. The default
 * instance is created and given to GeneratedMessage.G during class loading. The ordinal switch in
 * a hands out that instance, new instances, builders and a parser built on first demand.
 */
package unnamed;

public final class GetAlbumRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final GetAlbumRequest DEFAULT_INSTANCE;
    /**
     * albumId begins empty, while album stays null until set.
     */
    public String albumId = "";
    public Timestamp2 album;
    public int flags;
    private static volatile MessageParser PARSER;

    static {
        GetAlbumRequest getAlbumRequest = new GetAlbumRequest();
        DEFAULT_INSTANCE = getAlbumRequest;
        GeneratedMessage.G(GetAlbumRequest.class, getAlbumRequest);
    }

    private GetAlbumRequest() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Only ordinals 1 and 3 to 7 reach a case, and the rest return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GetAlbumRequest();
            case 4:
                return new MessageBuilder((boolean[]) null, (boolean[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object serializes first-time creation, so only one
                    // parser is kept.
                    synchronized (GetAlbumRequest.class) {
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
