/*
 * Holds a LayoutSpec2 header, a string name, a list values and a private int bit field, and builds
 * DESCRIPTOR from PageRequest.defaultInstance at class load. The array it passes to D ends with
 * PageRequest.class, and a keeps the same memoized byte as ReportHeader.
 */
package unnamed;

public final class ReportRecord extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ReportRecord DEFAULT_INSTANCE = new ReportRecord();
    public static final Descriptor DESCRIPTOR;
    public LayoutSpec2 header;
    private int bitField0;

    private byte memoizedIsInitialized = 2;
    /**
     * Left unset at its declaration; the constructor assigns it the empty string, so every
     * instance created through it starts with a non-null name.
     */
    public String name;
    public ProtoList values;

    static {
        GeneratedMessage.G(ReportRecord.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 101530918, ExtensionType.MESSAGE);
    }

    /**
     * Every instance, DEFAULT_INSTANCE and those made by code 4 alike, gets name "" and values
     * pointing to the shared EMPTY list here.
     */
    private ReportRecord() {
        ProtobufArrayList emptyByteString = ProtobufArrayList.EMPTY;
        name = "";
        this.values = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object arg) {
        byte b = 0;
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // PageRequest.class is the only class object in this array, after four empty
                // strings.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", PageRequest.class});
            case 3:
                return new ReportRecord();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ReportRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // A non-null arg sets the byte to 1, a null one to 0; for example a(2, null)
                // leaves a(1, null) returning 0 afterwards.
                if (arg != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }
}
