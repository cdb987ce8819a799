/*
 * Defines a message type with no instance fields, registered against ProtoSchema.DEFAULT_INSTANCE
 * in the static block. The hook a reports 1 for the initialization query, passes null in place of
 * messageInfo, and otherwise returns instances, builders, the default instance or a lazily made
 * parser.
 */
package unnamed;

public final class ProbeMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final ProbeMessage DEFAULT_INSTANCE = new ProbeMessage();

    public static final Descriptor descriptor;

    static {
        GeneratedMessage.G(ProbeMessage.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 109463557, ExtensionType.MESSAGE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and case 3 of a.
     */
    private ProbeMessage() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProbeMessage();
            case 4:
                // Two null arguments; the casts only select the MessageBuilder constructor.
                return new MessageBuilder((byte[][]) null, (boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    // The second check under the lock stops two racing threads from each storing
                    // an InstanceParser.
                    synchronized (ProbeMessage.class) {
                        MessageParser cached = parserCache;
                        if (cached == null) {
                            parser = new InstanceParser(
                                    DEFAULT_INSTANCE);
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
