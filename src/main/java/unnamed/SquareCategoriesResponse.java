/*
 * A message type with no fields of its own. Its method a takes an int code and returns the shared
 * default instance, a fresh copy, a builder, or a single lazily made parser.
 */
package unnamed;

public final class SquareCategoriesResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SquareCategoriesResponse DEFAULT_INSTANCE = new SquareCategoriesResponse();
    public static final Descriptor DESCRIPTOR;
    public int bitField0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(SquareCategoriesResponse.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 79988855, ExtensionType.MESSAGE);
    }

    private SquareCategoriesResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The code is compared less one, so a(1, null) returns memoizedIsInitialized, a(7, null)
        // returns the parser, and a(2, x) falls to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SquareCategoriesResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Re-reading PARSER under the class lock means only one parser is ever stored.
                if (parser == null) {
                    synchronized (SquareCategoriesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // memoizedIsInitialized starts at 2, a value this branch never stores. Afterwards it
            // holds 1 for a non-null obj and 0 for null.
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
