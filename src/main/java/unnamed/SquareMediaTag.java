/*
 * Message with a private int priority and a public String tag that starts empty. Its static block
 * publishes DEFAULT_INSTANCE, registers it, and derives DESCRIPTOR from
 * FileSyntax.DEFAULT_INSTANCE and this default. dynamicMethod answers each supported request index
 * with a constant, a new object, the default or the shared parser.
 */
package unnamed;

public final class SquareMediaTag extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareMediaTag DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    private int priority;
    public String tag = "";

    private SquareMediaTag() {
    }

    static {
        SquareMediaTag squareMediaTag = new SquareMediaTag();
        DEFAULT_INSTANCE = squareMediaTag;
        GeneratedMessage.register(SquareMediaTag.class, squareMediaTag);
        DESCRIPTOR = GeneratedMessage.createDescriptor(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 77703834, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Case 0 returns the constant 1 without looking at any field, so this message never
        // reports another value there.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareMediaTag();
            case 4:
                return new MessageBuilder((boolean[][]) null, (char[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareMediaTag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Once the parser is published, every thread receives this same instance.
                return parser;
            default:
                return null;
        }
    }
}
