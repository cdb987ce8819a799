package unnamed;

/**
 * The message that FieldResolver's content extensions (AnswerProto, ArticleProto, AttendeeProto, AwardProto,
 * BoardProto, BreadcrumbProto) extend; itself an extension that FieldResolver finds by its number (116272536).
 * Split off the minified name 'peq' that FieldResolver gave it. It carries no field that a file reads.
 */
public final class ContentEntityProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final ContentEntityProto DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        DEFAULT_INSTANCE = new ContentEntityProto();
        GeneratedMessage.G(ContentEntityProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 116272536, ExtensionType.MESSAGE);
    }

    private ContentEntityProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ContentEntityProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ContentEntityProto.class) {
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
