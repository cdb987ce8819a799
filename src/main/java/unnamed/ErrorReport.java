/*
 * Defines a message type with two strings, an int and a CardRequestSpec, registered against
 * ProtoRegistry.DEFAULT_INSTANCE in the static block. The hook a returns 1 for the initialization
 * query and otherwise yields instances, builders, the default instance or a parser created once
 * per class.
 */
package unnamed;

public final class ErrorReport extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final ErrorReport DEFAULT_INSTANCE = new ErrorReport();

    public static final Descriptor descriptor;

    /**
     * Both string fields start empty rather than null; extra starts null until set.
     */
    public String message = "";
    public String stackTrace = "";
    public int flags;
    public CardRequestSpec extra;

    static {
        GeneratedMessage.G(ErrorReport.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 89329912, ExtensionType.MESSAGE);
    }

    private ErrorReport() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{"", "", "", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new ErrorReport();
            case 4:
                // The null casts only pick a MessageBuilder constructor overload; no data is
                // passed in.
                return new MessageBuilder((int[]) null, (int[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    // Locks on ErrorReport.class and re-checks parserCache so concurrent first
                    // calls publish one InstanceParser.
                    synchronized (ErrorReport.class) {
                        MessageParser cached = parserCache;
                        if (cached == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                        else {
                            parser = cached;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }
}
