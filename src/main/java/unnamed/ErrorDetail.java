/*
 * Holds error strings errorType, genericReason, reason and name, all starting empty, plus a
 * LayoutSpec2 detail, and builds DESCRIPTOR from PageRequest.defaultInstance at class load. Unlike
 * the field-less types, its a method keeps a per-instance byte that code 1 reports and the default
 * branch overwrites.
 */
package unnamed;

public final class ErrorDetail extends GeneratedMessage implements MessageOrBuilder {
    public String errorType = "";
    public String genericReason = "";
    public String reason = "";
    private static volatile MessageParser PARSER;
    public static final ErrorDetail DEFAULT_INSTANCE = new ErrorDetail();
    public static final Descriptor DESCRIPTOR;
    public LayoutSpec2 detail;
    private int bitField0;

    /**
     * Has three states: 2 until the default branch of a first runs on this instance, then 1 if
     * that call got a non-null arg or 0 if arg was null.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";

    static {
        GeneratedMessage.G(ErrorDetail.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 106799177, ExtensionType.MESSAGE);
    }

    private ErrorDetail() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        byte b = 0;
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ErrorDetail();
            case 4:
                return new MessageBuilder((byte[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached by code 2 and by any code outside 1 to 7; only this branch writes the
                // memoized byte, and it always returns null.
                if (arg != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }
}
