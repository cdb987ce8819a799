/*
 * Defines a message with three strings, title, subtitle and caption, shared as DEFAULT_INSTANCE
 * with a parser built on first use. It has no descriptor field, so the static block makes only the
 * G call.
 */
package unnamed;

public final class TitledText extends GeneratedMessage implements MessageOrBuilder {
    public static final TitledText DEFAULT_INSTANCE = new TitledText();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessage.G(TitledText.class, DEFAULT_INSTANCE);
    }

    private int bitField0;

    /**
     * All three strings start empty rather than null.
     */
    public String title = "";
    public String subtitle = "";
    public String caption = "";

    private TitledText() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", "", ""};
                return D(DEFAULT_INSTANCE,
                        "",
                        values);
            case 3:
                return new TitledText();
            case 4:
                // The two typed nulls choose a two-argument MessageBuilder overload.
                return new MessageBuilder((char[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second volatile read on the fast path when PARSER is
                // already set.
                MessageParser parser = TitledText.PARSER;
                if (parser == null) {
                    synchronized (TitledText.class) {
                        parser = TitledText.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            TitledText.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
