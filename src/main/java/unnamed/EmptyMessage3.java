/*
 * A message type with no fields: the static block builds and registers its one default instance,
 * descriptor passes that instance to newSingularExtension with ExtensionType.MESSAGE, and
 * dynamicMethod answers the message runtime by operation number.
 */
package unnamed;

public final class EmptyMessage3 extends GeneratedMessage implements MessageOrBuilder {
    public static final EmptyMessage3 DEFAULT_INSTANCE;

    static {
        EmptyMessage3 d = new EmptyMessage3();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(EmptyMessage3.class, d);
    }

    /**
     * Must stay below the static block: static initializers run in textual order, and this one
     * reads DEFAULT_INSTANCE.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 114935728,
            ExtensionType.MESSAGE);

    private EmptyMessage3() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch runs on method minus one, so method 1 hits case 0 and reports 1, while method
        // 2 and unlisted numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage3();
            case 4:
                return new MessageBuilder((int[][][]) null, (int[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once, then rechecked under
                // the class lock, so racing threads create only one InstanceParser.
                MessageParser parser = EmptyMessage3.parser;
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        parser = EmptyMessage3.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            EmptyMessage3.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private static volatile MessageParser parser;
}
