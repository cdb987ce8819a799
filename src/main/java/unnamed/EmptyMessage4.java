/*
 * Declares no instance fields. The dispatch method a answers with a constant byte 1, a result from
 * D, new instances, a builder, the shared default instance or a lazily built parser. Class loading
 * registers DEFAULT_INSTANCE via G and builds DESCRIPTOR through L.
 */
package unnamed;

public final class EmptyMessage4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final EmptyMessage4 DEFAULT_INSTANCE = new EmptyMessage4();
    public static final Descriptor DESCRIPTOR;

    static {
        GeneratedMessage.G(EmptyMessage4.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 128375367, ExtensionType.MESSAGE);
    }

    private EmptyMessage4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Requests are one-based: code 1 maps to case 0.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // With no fields, a null object array is handed to D.
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage4();
            case 4:
                // The cast nulls select the builder constructor that takes a float array and a
                // two-dimensional boolean array.
                return new MessageBuilder((float[]) null, (boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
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
