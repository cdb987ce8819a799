/*
 * A request message holding a list of square ids, plus the extension descriptor that attaches it
 * by number to ProtoSchema's default instance. Its op-numbered hook gives the runtime the default
 * instance, new instances, a builder, and a parser that is created once on first request.
 */
package unnamed;

/** The request to stop suggesting the squares of the given ids. */
public final class DismissSquareSuggestionsRequest extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final DismissSquareSuggestionsRequest DEFAULT_INSTANCE = new DismissSquareSuggestionsRequest();

    /**
     * A second name for the very same object as DEFAULT_INSTANCE, so the two are equal by
     * reference.
     */
    public static final DismissSquareSuggestionsRequest defaultInstance = DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;

    static {
        G(DismissSquareSuggestionsRequest.class, DEFAULT_INSTANCE);
        // no file gives this extension's number: it is this build's own, next to its response's
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 95757300, ExtensionType.MESSAGE);
    }

    /**
     * Every new message starts out pointing at the same static list object, ProtobufArrayList.b,
     * until the field is given another list.
     */
    public ProtoList squareIds = ProtobufArrayList.b;

    private DismissSquareSuggestionsRequest() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DismissSquareSuggestionsRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local, then read again under the class
                // lock. That way two threads asking at the same moment still end up sharing one
                // InstanceParser.
                MessageParser parser = DismissSquareSuggestionsRequest.parser;
                if (parser == null) {
                    synchronized (DismissSquareSuggestionsRequest.class) {
                        parser = DismissSquareSuggestionsRequest.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            DismissSquareSuggestionsRequest.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
