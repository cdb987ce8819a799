/*
 * Defines a message type with a sample count, an Attribute and two double bounds, handled by the
 * message runtime through dynamicMethod. The request code minus one chooses the schema info, a new
 * instance, a builder, the default instance, a parser built on first use, or the cached
 * initialization byte. It registers its default instance at class load and defines no extension.
 */
package unnamed;

public final class Measurement extends GeneratedMessage implements MessageOrBuilder {
    private Measurement() {
    }

    public int samples;
    private Attribute unit;
    public double minimum;
    public double maximum;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i = 6 becomes case 5 and returns defaultInstance; a code such as i = 9 has no case and
        // goes to default.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", ""};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new Measurement();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((int[]) null, (int[]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation under the class lock, so the first thread to find the
                // field null stores the only parser.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (Measurement.class) {
                        Measurement measurement = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(measurement);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // Caches 1 for a non-null obj and 0 for null; 2 remains until this first runs.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final Measurement defaultInstance = new Measurement();
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        GeneratedMessage.registerDefaultInstance(Measurement.class, defaultInstance);
    }
}
