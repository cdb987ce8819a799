/*
 * Defines a field-less extension message of ItemWrapper. The static block sits after every field,
 * and it sets the default instance under both names before creating the extension from it.
 * dynamicMethod answers the runtime by method id with that instance, a new message, a
 * MessageBuilder2 or a parser built once.
 */
package unnamed;

/** A part of an item label's payload (an ItemWrapper extension) whose own content stands in its extensions. */
public final class ExtensionWrapper extends AbstractProto implements MessageOrBuilder {
    public static final ExtensionWrapper defaultInstance;
    /**
     * Points to the same object as defaultInstance; the two names are assigned together in the
     * static block.
     */
    public static final ExtensionWrapper DEFAULT_INSTANCE;
    public static final Descriptor extension;
    private static volatile MessageParser PARSER;

    private ExtensionWrapper() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            // Id 2 shares the default branch, so it returns null like any unknown id.
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "", null);
            case 3:
                return new ExtensionWrapper();
            case 4:
                return new MessageBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionWrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The chained assignment stores the new parser in the volatile field
                            // and keeps it in the local to return.
                            PARSER = parser = new InstanceParser(defaultInstance);
                        }
                    }
                }
                return parser;
        }
    }

    static {
        registerDefaultInstance(ExtensionWrapper.class, defaultInstance = DEFAULT_INSTANCE = new ExtensionWrapper());
        extension = newExtension(ItemWrapper.defaultInstance, defaultInstance, defaultInstance, 142410701, ExtensionType.MESSAGE);
    }
}
