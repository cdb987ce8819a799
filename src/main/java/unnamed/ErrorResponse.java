/*
 * Message type with message, detail and personId strings plus code, bitField0_ and presenceBits
 * ints, all public. Every string starts empty, either in the constructor or in its initializer, so
 * new and default instances start with non-null text. Dispatch through a gives instances, a
 * builder, the default and a parser cached after first use; request 1 always returns 1.
 */
package unnamed;

public final class ErrorResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final ErrorResponse defaultInstance = new ErrorResponse();
    public static final Descriptor descriptor;

    static {
        G(ErrorResponse.class, defaultInstance);
        // Built after defaultInstance exists, from ProtoRegistry.defaultInstance; PagerState
        // passes the same number to L.
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 151261162, ExtensionType.MESSAGE);
    }

    private ErrorResponse() {
        this.message = "";
        this.detail = "";
    }

    public String message;
    public int bitField0_;
    public int code;
    public String detail;
    /** As the request for a person's circle memberships: which fields are set, and the person's id. */
    public int presenceBits;
    public String personId = "";

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                args = new Object[]{"", "", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new ErrorResponse();
                break;
            case 4:
                obj = new MessageBuilder((float[][][]) null, (byte[]) null, (short[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                // Lazy parser: the volatile read avoids locking once set, and the re-check under
                // the class lock keeps it to one stored InstanceParser.
                if (parser == null) {
                    synchronized (ErrorResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
