/*
 * Message with an int size and a String url that starts empty. When the class loads, a single
 * default instance is created, registered and used to build its descriptor. dynamicMethod then
 * serves the runtime's numbered requests, always returning the constant byte 1 for index 1.
 */
package unnamed;

public final class SquareAvatarInfo extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareAvatarInfo DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int size;
    public String url = "";

    private SquareAvatarInfo() {
    }

    static {
        SquareAvatarInfo squareAvatarInfo = new SquareAvatarInfo();
        DEFAULT_INSTANCE = squareAvatarInfo;
        GeneratedMessage.register(SquareAvatarInfo.class, squareAvatarInfo);
        // Reading SquareAudioState.DEFAULT_INSTANCE forces that class's static initializer to run
        // before this descriptor is made.
        DESCRIPTOR = GeneratedMessage.createDescriptor(SquareAudioState.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 99577023, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareAvatarInfo();
            case 4:
                return new MessageBuilder((int[]) null, (float[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock keeps two racing threads from
                // publishing different parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareAvatarInfo.class) {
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
