/*
 * Defines a message type with a public int count, a public list of items and a bit field that
 * answers framework requests through one dispatch method keyed by an operation code. It keeps no
 * initialization byte: case 0 always reports 1, and unlisted codes return null. The default
 * instance is registered with GeneratedMessage at class initialization, and the parser is built
 * once on first use.
 */
package unnamed;

public final class RepeatedRefMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final RepeatedRefMessage DEFAULT_INSTANCE = new RepeatedRefMessage();

    private int bitField0;
    public int count;
    public ProtoList items;

    private RepeatedRefMessage() {
        // Each instance starts out referring to the single static ProtobufArrayList.EMPTY object,
        // so instances share it until items is replaced.
        this.items = ProtobufArrayList.EMPTY;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return (byte) 1;
            case 2:
                // The ListItemMessage class literal follows three descriptor entries in a fresh
                // array that is passed to newMessageInfo.
                Object[] objects = {"", "", "", ListItemMessage.class};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new RepeatedRefMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((byte[][])null, (boolean[][])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The unlocked check keeps the common path cheap, and the locked recheck below
                // keeps parser creation to a single instance.
                if (parser == null) {
                    synchronized (RepeatedRefMessage.class) {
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
    static {
        GeneratedMessage.registerDefaultInstance(
            RepeatedRefMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
