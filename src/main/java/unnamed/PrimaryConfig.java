/*
 * Defines a message type with an int list of values and a nested range. It is served by the same
 * a(int, Object) dispatcher pattern as its siblings, which returns the initialization byte, the D
 * result, instances, a builder or a once-created parser.
 */
package unnamed;

public final class PrimaryConfig extends GeneratedMessage
        implements MessageOrBuilder {
    public static final Converter VALUES_CONVERTER = new EnumConverter(10);
    public static final PrimaryConfig DEFAULT_INSTANCE = new PrimaryConfig();
    private static volatile MessageParser PARSER;
    public IntList values;
    public Range2 range;
    private int bitField;
    private byte memoizedIsInitialized = 2;

    private PrimaryConfig() {
        // Assigned in the constructor, so DEFAULT_INSTANCE and every new instance start with the
        // same IntArrayList.b reference.
        values =
                IntArrayList.b;
    }

    static {
        GeneratedMessage.G(PrimaryConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Unlike most siblings, the array passed to D carries a verifier, here as the
                // fourth of four entries.
                Object[] os = {"", "", "", FieldVerifiers.PRIMARY_CONFIG_VERIFIER};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new PrimaryConfig();
            case 4:
                return new MessageBuilder((boolean[]) null, (char[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller that finds PARSER null under the lock creates it; later
                // callers reuse the stored parser.
                MessageParser parser = PrimaryConfig.PARSER;
                if (parser == null) {
                    synchronized (PrimaryConfig.class) {
                        parser = PrimaryConfig.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PrimaryConfig.PARSER = parser;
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
