/*
 * A response message with no fields of its own, plus an extension descriptor that attaches it by
 * number to ProtoSchema's default instance. It has the same op-numbered hook as its request,
 * handing out the default instance, a new instance, a builder, and a parser made once.
 */
package unnamed;

public final class DismissSquareSuggestionsResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final DismissSquareSuggestionsResponse DEFAULT_INSTANCE = new DismissSquareSuggestionsResponse();
    public static final Descriptor DESCRIPTOR;

    static {
        // DEFAULT_INSTANCE is declared above this block, so static initialisation has already
        // built it by the time it is passed here. It is also handed to the extension as both its
        // type and its default value.
        GeneratedMessage.registerDefaultInstance(DismissSquareSuggestionsResponse.class, DEFAULT_INSTANCE);
        // no file gives this extension's number: it is this build's own
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 95757301, ExtensionType.MESSAGE);
    }

    private DismissSquareSuggestionsResponse() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DismissSquareSuggestionsResponse();
            case 4:
                return new MessageBuilder((short[]) null, (char[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            // Op 7 reaches this case. The parser is stored in the volatile field only after the
            // second null check under the class lock.
            case 6:
                MessageParser parser = DismissSquareSuggestionsResponse.PARSER;
                if (parser == null) {
                    synchronized (DismissSquareSuggestionsResponse.class) {
                        parser = DismissSquareSuggestionsResponse.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            DismissSquareSuggestionsResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
