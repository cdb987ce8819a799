/*
 * Defines a message type with no fields of its own, built around one DEFAULT_INSTANCE registered
 * with GeneratedMessage in the static block. Its hook a reports initialization as 1 every time and
 * otherwise returns new instances, builders, the default instance or a single shared parser.
 */
package unnamed;

public final class EmptyMessage6 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;

    public static final EmptyMessage6 DEFAULT_INSTANCE = new EmptyMessage6();

    public static final Descriptor descriptor;

    static {
        GeneratedMessage.G(EmptyMessage6.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 75678626, ExtensionType.MESSAGE);
    }

    private EmptyMessage6() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        // Unmatched values, including 2 and anything above 7, reach default and return null
        // without side effects.
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Here D receives null instead of a messageInfo array.
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage6();
            case 4:
                return new MessageBuilder((boolean[]) null, (float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets an already built parser be returned without locking.
                MessageParser result = EmptyMessage6.parser;
                if (result == null) {
                    synchronized (EmptyMessage6.class) {
                        MessageParser cached = EmptyMessage6.parser;
                        if (cached == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            EmptyMessage6.parser = result;
                        }
                        else {
                            result = cached;
                        }
                    }
                }

                return result;
            default:
                return null;
        }
    }
}
