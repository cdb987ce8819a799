/*
 * Defines a message wrapping one PhotoLink plus an int, whose default instance is built and passed
 * to GeneratedMessage.G at class load. The ordinal switch in a returns that instance, new
 * instances, a builder or the cached parser.
 */
package unnamed;

public final class GetPhotoResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final GetPhotoResponse DEFAULT_INSTANCE;
    /**
     * Null until assigned, since it has no initializer.
     */
    public PhotoLink photo;
    public int flags;
    private static volatile MessageParser PARSER;

    static {
        GetPhotoResponse getPhotoResponse = new GetPhotoResponse();
        DEFAULT_INSTANCE = getPhotoResponse;
        GeneratedMessage.G(GetPhotoResponse.class, getPhotoResponse);
    }

    private GetPhotoResponse() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Ordinal 1 gets the byte 1 from case 0, while ordinal 2 matches nothing and falls through
        // to default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GetPhotoResponse();
            case 4:
                return new MessageBuilder((short[][][]) null, (byte[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once PARSER is published through the volatile field, this read succeeds without
                // taking the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GetPhotoResponse.class) {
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
