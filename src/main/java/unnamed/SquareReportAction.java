/*
 * Message holding an int count and a String reason. Its static block stores the default instance,
 * registers it with GeneratedMessage and builds DESCRIPTOR, reading ProtoRegistry.DEFAULT_INSTANCE
 * first. By request index, dynamicMethod gives the runtime a constant, schema info, a new
 * instance, a new builder, the default or the lazily built parser.
 */
package unnamed;

public final class SquareReportAction extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareReportAction DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int count;
    public String reason = "";

    private SquareReportAction() {
    }

    static {
        // DEFAULT_INSTANCE is assigned before register and createDescriptor, so neither call
        // receives null.
        SquareReportAction squareReportAction = new SquareReportAction();
        DEFAULT_INSTANCE = squareReportAction;
        GeneratedMessage.register(SquareReportAction.class, squareReportAction);
        DESCRIPTOR = GeneratedMessage.createDescriptor(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 77703834, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Out-of-range indexes, and index 2, return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareReportAction();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A local copy of PARSER avoids a second volatile read once the parser already
                // exists.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareReportAction.class) {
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
