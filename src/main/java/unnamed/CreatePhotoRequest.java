/*
 * Defines a message holding two ints and two strings, savedSearchId and photoId, which both start
 * empty. One default instance is built and passed to GeneratedMessage.G when the class loads. The
 * ordinal switch in a serves that instance, new instances, builders and a parser created once.
 */
package unnamed;

public final class CreatePhotoRequest extends GeneratedMessage implements MessageOrBuilder {
    public int bitField;
    public String savedSearchId = "";
    public static final CreatePhotoRequest DEFAULT_INSTANCE;
    public int flags;
    public String photoId = "";
    private static volatile MessageParser PARSER;

    static {
        CreatePhotoRequest createPhotoRequest = new CreatePhotoRequest();
        DEFAULT_INSTANCE = createPhotoRequest;
        GeneratedMessage.G(CreatePhotoRequest.class, createPhotoRequest);
    }

    private CreatePhotoRequest() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            // A new two-element object array is built on every call to this branch and is not
            // cached.
            case 2:
                Object[] objects = new Object[] {"", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CreatePhotoRequest();
            case 4:
                // Casting the nulls selects which MessageBuilder constructor overload is used.
                return new MessageBuilder((byte[]) null, (byte[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CreatePhotoRequest.class) {
                        parser = PARSER;
                        // Re-checking PARSER inside the class lock means at most one
                        // InstanceParser is ever stored, since only this branch writes the private
                        // field.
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
