/*
 * Holds an int count, a NameValue location and a FlagHolder2 metadata, and builds DESCRIPTOR from
 * ProtoFile.DEFAULT_INSTANCE when the class loads. Its a method keeps a memoized byte that code 1
 * reads and the default branch rewrites, alongside the usual instance, builder and parser codes.
 */
package unnamed;

public final class TrackRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final TrackRequest DEFAULT_INSTANCE = new TrackRequest();
    public static final Descriptor DESCRIPTOR;
    public int count;
    public NameValue location;
    public FlagHolder2 metadata;

    /**
     * Holds 2 until the default branch of a first runs on this instance, then 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(TrackRequest.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 95757255, ExtensionType.MESSAGE);
    }

    private TrackRequest() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TrackRequest();
            case 4:
                return new MessageBuilder((int[]) null, (char[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TrackRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Stores 1 for a non-null arg and 0 for null; for example a(8, null) falls here,
                // since 8 - 1 = 7 has no case, and stores 0.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
