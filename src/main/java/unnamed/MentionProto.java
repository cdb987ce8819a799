/*
 * An extension message with no fields, registered when the class loads and bound to FileSyntax
 * under 94521227, the same number MentionStatusProto binds to ProtoRegistry. The runtime uses it
 * through hook a for instances, a builder, the default instance and one shared parser.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (94521227); it carries no field that a file reads.
 */
public final class MentionProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final MentionProto DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        DEFAULT_INSTANCE = new MentionProto();
        GeneratedMessage.G(MentionProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 94521227, ExtensionType.MESSAGE);
    }

    private MentionProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        switch (methodId - 1) {
            case 0:
                // Gives 1 for id 1 on every call, as no memoized byte is kept; id 2 and other ids
                // without a case return null.
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MentionProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                // Checked again under the class lock so that two threads arriving first create
                // only one parser between them.
                if (result == null) {
                    synchronized (MentionProto.class) {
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
