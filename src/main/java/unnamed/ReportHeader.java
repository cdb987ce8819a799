/*
 * Holds a private LayoutSpec2 header and a private int bit field, building DESCRIPTOR from
 * PageRequest.defaultInstance once the class loads. The a method reports a memoized byte for code
 * 1, returns a fresh ReportHeader for code 4, a builder for code 5, the shared instance for code 6
 * and a lazily built parser for code 7.
 */
package unnamed;

public final class ReportHeader extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ReportHeader DEFAULT_INSTANCE = new ReportHeader();
    public static final Descriptor DESCRIPTOR;
    private int bitField0;
    private LayoutSpec2 header;
    /**
     * Three values are possible: 2 before the default branch has run, then 0 or 1 depending on the
     * arg of the most recent such call.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(ReportHeader.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 107078998, ExtensionType.MESSAGE);
    }

    private ReportHeader() {
        ProtobufArrayList emptyByteString = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object arg) {
        // The local stays 0 unless the default branch sees a non-null arg, so the byte stored
        // there is 0 or 1 and never 2.
        byte b = 0;
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ReportHeader();
            case 4:
                return new MessageBuilder((char[][]) null, (float[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ReportHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example, a(0, new Object()) falls to default, since 0 - 1 is -1, and stores
                // 1.
                if (arg != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }
}
