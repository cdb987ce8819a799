/*
 * Defines a message type combining a count, a name, a thumbnail spec and a text binding. Its
 * a(int, Object) dispatcher uses methodToInvoke minus one to return the initialization byte, the D
 * result, a fresh instance, a builder, DEFAULT_INSTANCE or the shared parser.
 */
package unnamed;

public final class RequestRecord extends GeneratedMessage
        implements MessageOrBuilder {
    public static final RequestRecord DEFAULT_INSTANCE = new RequestRecord();
    private static volatile MessageParser PARSER;
    public int count;
    public ThumbnailSpec thumbnail;
    public TextBinding textBinding;
    private byte memoizedIsInitialized = 2;
    public String name;

    private RequestRecord() {
        // name is set in the constructor, so both DEFAULT_INSTANCE and instances made by case 3
        // start with a non-null name.
        name = "";
    }

    static {
        GeneratedMessage.G(RequestRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        // Example: methodToInvoke 4 gives 3 and returns a new RequestRecord; methodToInvoke 6
        // gives 5 and returns the shared default.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", "", "", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new RequestRecord();
            case 4:
                return new MessageBuilder((float[][]) null, (int[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read without locking first, then re-read under the class
                // lock so that only one parser is created.
                MessageParser parser = RequestRecord.PARSER;
                if (parser == null) {
                    synchronized (RequestRecord.class) {
                        parser = RequestRecord.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            RequestRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
