/*
 * Carries a list of items, starting as the shared empty ProtobufArrayList, and a dispatch method
 * that serves the default instance, a builder, a new instance, message info and a parser made on
 * first use.
 */
package unnamed;

/**
 * The answer to an AutocompleteQuery: the suggestions (AutocompleteRequest entries), each of
 * which AutocompleteCardMapper turns into a card.
 */
public final class AutocompleteResult extends GeneratedMessage implements MessageOrBuilder {
    public static final AutocompleteResult DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser parser;
    public ProtoList items = ProtobufArrayList.EMPTY;

    static {
        AutocompleteResult instance = new AutocompleteResult();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(AutocompleteResult.class, instance);
        // The descriptor is made after DEFAULT_INSTANCE is assigned, since L receives that
        // instance twice.
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371855, ExtensionType.MESSAGE);
    }

    private AutocompleteResult() {
    }

    /**
     * Unlike the sibling messages, code 1 always answers 1 and no code stores an initialization
     * state; codes without a case, such as 2, return null.
     */
    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AutocompleteResult();
            case 4:
                return new MessageBuilder((char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Only the first caller to find the field empty under the class lock stores a new
                // InstanceParser; later calls reuse it.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (AutocompleteResult.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        return null;
    }
}
