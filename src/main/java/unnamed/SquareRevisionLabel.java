/*
 * Message with a String label and an int revision. When the class loads, one default instance is
 * created, registered and passed to createDescriptor along with ProtoRegistry.DEFAULT_INSTANCE.
 * dynamicMethod routes the runtime's numbered requests to constants, new objects, the shared
 * default or a parser that is built once and cached.
 */
package unnamed;

public final class SquareRevisionLabel extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareRevisionLabel DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public String label = "";
    public int revision;

    private SquareRevisionLabel() {
    }

    static {
        SquareRevisionLabel squareRevisionLabel = new SquareRevisionLabel();
        DEFAULT_INSTANCE = squareRevisionLabel;
        GeneratedMessage.register(SquareRevisionLabel.class, squareRevisionLabel);
        DESCRIPTOR = GeneratedMessage.createDescriptor(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 88167897, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Index 1 returns the constant byte 1 whatever the field values are; indexes 4 and 5
        // return new objects on every call.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SquareRevisionLabel();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read inside the lock covers the case where another thread created the
                // parser while this one waited.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareRevisionLabel.class) {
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
