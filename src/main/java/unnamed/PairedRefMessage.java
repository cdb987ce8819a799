/*
 * Defines a message type with two private ints, width and height, references to FloatRefMessage
 * and NamedIntMessage, a bit field and a per-instance initialization byte. A dispatch method keyed
 * by an operation code reports or updates that byte and otherwise returns message info, new
 * instances, builders, the shared default instance, or a lazily built parser. The default instance
 * is registered with GeneratedMessage during class initialization.
 */
package unnamed;

public final class PairedRefMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final PairedRefMessage DEFAULT_INSTANCE = new PairedRefMessage();

    private int bitField0;
    private int width;
    private int height;
    private FloatRefMessage first;
    private NamedIntMessage second;
    private byte memoizedIsInitialized;

    private PairedRefMessage() {
        // Width and height begin at 1 rather than Java's default of 0. This holds for the default
        // instance and for every instance that case 3 creates.
        this.width = 1;
        this.height = 1;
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
                // Seven entries, built fresh on each call, with the WIDTH_VERIFIER at index 2 and
                // the HEIGHT_VERIFIER at index 4; reordering them changes what newMessageInfo
                // receives.
                Object[] objects = {"", "", FieldNames.WIDTH_VERIFIER, "", FieldNames.HEIGHT_VERIFIER, "", ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new PairedRefMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((byte[][])null, (short[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Only a thread that finds PARSER null takes the lock, so once the parser exists
                // the lock is never contended.
                if (parser == null) {
                    synchronized (PairedRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example, i of 2 with obj null sets the flag to 0, and a later i of 1 returns
                // 0.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            PairedRefMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
