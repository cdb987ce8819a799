/*
 * Defines a message type with no instance fields, registered against ProtoSchema.DEFAULT_INSTANCE
 * in the static block. The hook a fixes the initialization answer at 1, gives D null in place of
 * messageInfo, and otherwise returns instances, builders, the default instance or a lazily created
 * parser.
 */
package unnamed;

public final class VoidMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final VoidMessage DEFAULT_INSTANCE = new VoidMessage();

    public static final Descriptor descriptor;

    static {
        GeneratedMessage.G(VoidMessage.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 109251852, ExtensionType.MESSAGE);
    }

    /**
     * Private, so outside code reaches instances only via DEFAULT_INSTANCE or the hook.
     */
    private VoidMessage() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        // Example: a(6, x) maps to case 5 and returns DEFAULT_INSTANCE; a(2, x) returns null.
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(
                        DEFAULT_INSTANCE,
                        "", null
                );
            case 3:
                return new VoidMessage();
            case 4:
                return new MessageBuilder((float[][]) null, (boolean[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    // Re-checking under the class lock keeps parser creation to a single
                    // InstanceParser.
                    synchronized (VoidMessage.class) {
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
