/*
 * Holds an int count, a NameValue location, a boolean enabled and a LayoutSpec2 detail, and builds
 * DESCRIPTOR from PageRequest.defaultInstance at class load. Its a method keeps a memoized byte:
 * code 1 reads it and the default branch rewrites it from whether arg is null.
 */
package unnamed;

public final class ReportEntry2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ReportEntry2 DEFAULT_INSTANCE = new ReportEntry2();
    public static final Descriptor DESCRIPTOR;
    public int count;
    public NameValue location;
    public boolean enabled;
    public LayoutSpec2 detail;

    /**
     * Starts at 2, a value the default branch of a never writes, so 2 means that branch has not
     * run yet on this instance.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(ReportEntry2.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 104316901, ExtensionType.MESSAGE);
    }

    private ReportEntry2() {

        ProtobufArrayList emptyByteString = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ReportEntry2();
            case 4:
                return new MessageBuilder((int[][][]) null, (boolean[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ReportEntry2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Worked through: a(2, null) stores 0, after which a(1, null) returns 0; a(9, "x")
                // then stores 1, and the value returned is always null here.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
