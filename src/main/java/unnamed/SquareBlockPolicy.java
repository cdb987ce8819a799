/*
 * Message with an int limit and a String token. The static block makes the one default instance,
 * registers it under this class and builds the descriptor, after which dynamicMethod answers the
 * runtime's numbered requests.
 */
package unnamed;

public final class SquareBlockPolicy extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareBlockPolicy DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int limit;
    public String token = "";

    private SquareBlockPolicy() {
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration and descriptor creation, since both
        // calls receive it.
        SquareBlockPolicy squareBlockPolicy = new SquareBlockPolicy();
        DEFAULT_INSTANCE = squareBlockPolicy;
        GeneratedMessage.register(SquareBlockPolicy.class, squareBlockPolicy);
        DESCRIPTOR = GeneratedMessage.createDescriptor(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93421532, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Case 3 yields a fresh empty message on each call, whereas case 5 always hands back the
        // same shared default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareBlockPolicy();
            case 4:
                // The casts on the null arguments fix which MessageBuilder constructor is chosen.
                return new MessageBuilder((boolean[][][]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareBlockPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
