/*
 * Declares a field-less message type built like BaseRequest: one DEFAULT_INSTANCE created at class
 * load feeds G and then L to produce DESCRIPTOR, and the integer-coded method a hands out
 * instances, builders and a shared parser.
 */
package unnamed;

public final class BaseResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final BaseResponse DEFAULT_INSTANCE = new BaseResponse();
    public static final Descriptor DESCRIPTOR;

    static {
        GeneratedMessage.G(BaseResponse.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 95757255, ExtensionType.MESSAGE);
    }

    private BaseResponse() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        // The code is shifted down by one, so code 1 reaches case 0 and code 7 reaches case 6;
        // code 2, and anything below 1 or above 7, falls to default and yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BaseResponse();
            case 4:
                // Each null is cast so that Java picks one particular MessageBuilder constructor
                // overload; changing a cast type picks a different overload or makes the call
                // ambiguous.
                return new MessageBuilder((float[][][]) null, (short[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BaseResponse.class) {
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
