/*
 * Sets up one empty default instance and registers it through G. Through L it stores in descriptor
 * a message-typed extension on FileSyntax's default instance, passing this default instance twice.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (174734307); it carries no field that a file reads.
 */
public final class NestedMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final NestedMessage2 DEFAULT_INSTANCE;
    public static final Descriptor descriptor;

    static {
        // The instance is assigned first because both G and L read DEFAULT_INSTANCE; swapping the
        // order would hand them null.
        DEFAULT_INSTANCE = new NestedMessage2();
        GeneratedMessage.G(NestedMessage2.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 174734307, ExtensionType.MESSAGE);
    }

    private NestedMessage2() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        // methodId 5 reaches case 4 and gets a new MessageBuilder made with null arrays. methodId
        // 2 and unknown ids get null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NestedMessage2();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read without a lock and set only under the class lock
                // after a second check, so one parser is shared.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (NestedMessage2.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
