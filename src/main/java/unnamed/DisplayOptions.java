/*
 * Holds a bit field, a boolean, five int counters and a query string, and answers the dispatch
 * method a like its sibling messages. The static block registers DEFAULT_INSTANCE via G. It then
 * builds DESCRIPTOR through L against ProtoFile's default instance.
 */
package unnamed;

public final class DisplayOptions extends GeneratedMessage implements MessageOrBuilder {
    public int bitfield;
    public boolean enabled;
    private static volatile MessageParser PARSER;
    public static final DisplayOptions DEFAULT_INSTANCE = new DisplayOptions();
    public static final Descriptor DESCRIPTOR;
    public int rowCount;
    public int columnCount;
    public int startIndex;
    public int endIndex;
    public int perPage;
    public String query = "";

    static {
        GeneratedMessage.G(DisplayOptions.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 88238325, ExtensionType.MESSAGE);
    }

    private DisplayOptions() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 2 has no case and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Besides string placeholders, this array interleaves CountVerifiers.VERIFIER and
                // the FieldVerifiers constants for start index, end index and per page, so D
                // receives them alongside the strings.
                Object[] objects = new Object[]{"", "", "", CountVerifiers.VERIFIER, "", FieldVerifiers.START_INDEX, "", FieldVerifiers.END_INDEX, "", FieldVerifiers.PER_PAGE};
                return D(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new DisplayOptions();
            case 4:
                // Only two typed nulls here; the casts choose the two-argument builder
                // constructor.
                return new MessageBuilder((short[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

}
