/*
 * Defines a message type holding only an int list. The list is checked by a verifier listed in its
 * D field array, and the usual a(int, Object) dispatcher returns the initialization byte,
 * instances, a builder or a once-created parser.
 */
package unnamed;

public final class SimpleRecord extends GeneratedMessage
        implements MessageOrBuilder {
    public static final SimpleRecord DEFAULT_INSTANCE = new SimpleRecord();
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;
    public IntList values;

    private SimpleRecord() {
        // Assigned in the constructor, so every instance, including DEFAULT_INSTANCE, starts with
        // the same IntArrayList.b reference.
        values = IntArrayList.b;
    }

    static {
        GeneratedMessage.G(SimpleRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // The verifier is the second of two entries passed to D with the default instance.
                Object[] os = {"", FieldVerifiers.SIMPLE_RECORD_VERIFIER};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SimpleRecord();
            case 4:
                return new MessageBuilder((int[][][]) null, (char[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A second read under the class lock makes racing first calls share one parser.
                MessageParser parser = SimpleRecord.PARSER;
                if (parser == null) {
                    synchronized (SimpleRecord.class) {
                        parser = SimpleRecord.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            SimpleRecord.PARSER = parser;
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
