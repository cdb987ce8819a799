/*
 * Groups two TextValue2 values min and max, a CardSection bounds and a private TextValue2 extra,
 * with an int bit field. ErrorDetail, ReportEntry2, ReportHeader and ReportRecord each hold one of
 * these, and like them it keeps a memoized byte inside a.
 */
package unnamed;

public final class LayoutSpec2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final LayoutSpec2 DEFAULT_INSTANCE = new LayoutSpec2();
    public int bitField0;
    public TextValue2 min;
    public TextValue2 max;
    public CardSection bounds;
    private TextValue2 extra;

    /**
     * Starts at 2 and stays there until the default branch of a stores 1 for a non-null arg or 0
     * for a null one; code 1 returns whichever value is current.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(LayoutSpec2.class, DEFAULT_INSTANCE);
    }

    private LayoutSpec2() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        byte b = 0;
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new LayoutSpec2();
            case 4:
                return new MessageBuilder((char[][]) null, (char[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LayoutSpec2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example, a(2, "x") stores 1 and a(2, null) stores 0; either call returns
                // null.
                if (arg != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }
}
