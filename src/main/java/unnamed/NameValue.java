/*
 * Pairs a string name, starting empty, with an int value and an int bit field; ReportEntry2 and
 * TrackRequest each hold one as their location. The method a follows the common pattern: constant
 * 1 for code 1, new instances, builder, default instance and lazily made parser.
 */
package unnamed;

public final class NameValue extends GeneratedMessage implements MessageOrBuilder {
    public int bitField;
    private static volatile MessageParser PARSER;
    public static final NameValue DEFAULT_INSTANCE = new NameValue();
    public int value;
    /**
     * Starts as the empty string rather than null in every instance, including DEFAULT_INSTANCE.
     */
    public String name = "";

    static {
        GeneratedMessage.G(NameValue.class, DEFAULT_INSTANCE);
    }

    private NameValue() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new NameValue();
            case 4:
                // The two cast nulls pick a specific MessageBuilder overload.
                return new MessageBuilder((boolean[][]) null, (float[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NameValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
