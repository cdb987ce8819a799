/*
 * Defines a message type that holds a private StringPairMessage reference, a bit field and a
 * per-instance initialization byte. A single dispatch method, selected by an operation code,
 * reports or updates that byte and otherwise returns message info, new instances, new builders,
 * the shared default instance, or a parser built at most once. Registration of the default
 * instance with GeneratedMessage happens when the class initializes.
 */
package unnamed;

public final class StringRefMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final StringRefMessage DEFAULT_INSTANCE = new StringRefMessage();

    private int bitField0;
    private StringPairMessage nested;
    private byte memoizedIsInitialized;

    private StringRefMessage() {
        // Starting at 2 gives every instance a flag state that the default branch, which writes
        // only 0 or 1, cannot produce.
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
                return new StringRefMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((boolean[][][])null, (char[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The lock is the class object, so creation is serialized across all threads
                    // that find PARSER null at the same time.
                    synchronized (StringRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example, i of 9 gives ic 8, which has no case, so it also lands here and
                // updates the flag just as i of 2 does.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            StringRefMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
