/*
 * Registers an empty message type and builds an extension of it on ProtoRegistry's default
 * instance, then answers the runtime's requests through a. The static order matters: the default
 * instance must exist and be registered before L builds the extension from it.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (508674538); it carries no field that a file reads.
 */
public final class SurveyProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final SurveyProto DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        DEFAULT_INSTANCE = new SurveyProto();
        GeneratedMessage.G(SurveyProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 508674538, ExtensionType.MESSAGE);
    }

    private SurveyProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        // Ids are shifted down by one; an id with no case, such as 2, gets null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SurveyProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Builds one parser lazily, rechecking under the class lock so racing callers
                // share it; the volatile field makes the finished parser visible to them.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (SurveyProto.class) {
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
