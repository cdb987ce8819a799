/*
 * A request message without fields; its static block creates and registers the shared default
 * instance, which descriptor and dynamicMethod then reuse for message info, builders and the
 * lazily made parser.
 */
package unnamed;

public final class EmptyRequest5 extends GeneratedMessage implements MessageOrBuilder {
    public static final EmptyRequest5 DEFAULT_INSTANCE;

    static {
        EmptyRequest5 d = new EmptyRequest5();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(EmptyRequest5.class, d);
    }

    private EmptyRequest5() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 4 maps to case 3 and makes a fresh instance; method 6 maps to case 5 and returns
        // the shared default instead.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyRequest5();
            case 4:
                // The casted nulls only select which MessageBuilder constructor overload runs;
                // every argument is null.
                return new MessageBuilder((boolean[]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = EmptyRequest5.parser;
                if (parser == null) {
                    // Lock and recheck, so two threads that both found no parser still publish a
                    // single one through the volatile field.
                    synchronized (EmptyRequest5.class) {
                        parser = EmptyRequest5.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            EmptyRequest5.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    /**
     * Declared after the static block, so DEFAULT_INSTANCE is already assigned when this extension
     * is built.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 103020212,
            ExtensionType.MESSAGE);
    private static volatile MessageParser parser;
}
