/*
 * Defines a fieldless message whose one default instance is built and given to GeneratedMessage.G
 * at class load. The ordinal switch in a answers with that instance, a new empty instance, a
 * builder or a parser kept after its first creation.
 */
package unnamed;

public final class EmptyResponse2 extends GeneratedMessage implements MessageOrBuilder {
    public static final EmptyResponse2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        EmptyResponse2 emptyResponse2 = new EmptyResponse2();
        DEFAULT_INSTANCE = emptyResponse2;
        GeneratedMessage.G(EmptyResponse2.class, emptyResponse2);
    }

    private EmptyResponse2() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Ordinal 1 maps to case 0 and reports 1 without inspecting any state, as there are no
        // fields to check.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyResponse2();
            case 4:
                return new MessageBuilder((int[][][]) null, (char[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Taking the class lock and reading PARSER again stops concurrent first
                    // callers from each keeping their own parser.
                    synchronized (EmptyResponse2.class) {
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
