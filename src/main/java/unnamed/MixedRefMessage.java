/*
 * Defines a message type that holds a private TextFieldsMessage reference, a bit field and a
 * per-instance initialization byte. One dispatch method, chosen by an operation code, reports or
 * updates that byte and otherwise returns message info, a new instance, a new builder, the shared
 * default instance, or a parser created once under a class lock. The default instance is
 * registered with GeneratedMessage during class initialization.
 */
package unnamed;

public final class MixedRefMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final MixedRefMessage DEFAULT_INSTANCE = new MixedRefMessage();

    private int bitField0;
    private TextFieldsMessage nested;
    private byte memoizedIsInitialized;

    private MixedRefMessage() {
        // The value 2 is the starting state of each instance, and the default branch is the only
        // place that replaces it.
        this.memoizedIsInitialized = 2;
        ProtobufArrayList emptyByteString2 = ProtobufArrayList.EMPTY;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new MixedRefMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((int[][][])null, (byte[])null, (char[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Rechecking inside the lock handles the case where another thread stored a
                    // parser between the unlocked check and acquiring the lock.
                    synchronized (MixedRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any operation code other than the six handled cases ends here, setting the flag
                // to 0 for a null obj and to 1 otherwise.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            MixedRefMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
