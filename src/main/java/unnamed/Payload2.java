/*
 * Registers a message type as an extension of Attribute when the class loads, then answers the
 * message runtime through one hook: a fixed byte 1, message info, new instances, a builder, the
 * default, or a parser made once.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (41533888): a media item's review
 * count (attribute) and rating (comment), as MediaInfo reads them.
 */
public final class Payload2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final Payload2 DEFAULT_INSTANCE;
    public static final Descriptor extension;
    public int attribute;
    public float comment;

    static {
        // The default is made first because both calls below take it.
        DEFAULT_INSTANCE = new Payload2();
        GeneratedMessage.G(Payload2.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 41533888, ExtensionType.MESSAGE);
    }

    private Payload2() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        // Ids are shifted by one, so id 1 lands in case 0 and id 7 in case 6; id 2 and unknown ids
        // give null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Payload2();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy set-up: the volatile field shows other threads a published
                // parser, and the lock lets only one be built.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (Payload2.class) {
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
