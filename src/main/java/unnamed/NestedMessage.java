/*
 * Defines a message type with a public bit field, a public list of items, a public label, and
 * private PairedRefMessage and DeprecatedIntMessage references, plus a per-instance initialization
 * byte. A single dispatch method, keyed by an operation code, reports or updates that byte and
 * otherwise returns message info, new instances, builders, the shared default instance, or a
 * lazily built parser. The default instance is registered with GeneratedMessage during class
 * initialization.
 */
package unnamed;

public final class NestedMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    public int bitField0;
    private byte memoizedIsInitialized;
    public ProtoList items;
    public String label;
    private PairedRefMessage header;
    private DeprecatedIntMessage footer;

    private NestedMessage() {
        this.memoizedIsInitialized = 2;
        // ProtobufArrayList.EMPTY is a static field, so every new instance refers to that same
        // list object until items is reassigned.
        this.items = ProtobufArrayList.EMPTY;
        this.label = "";
        ByteBlob2 byteBlob2 = ByteBlob2.EMPTY;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The array has six entries: five descriptor entries followed by the
                // NestedMessageRef class literal, all passed to newMessageInfo together.
                Object[] objects = {"", "", "", "", "", NestedMessageRef.class};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new NestedMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((byte[][][])null, (short[])null, (int[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The class-level lock means concurrent first requests create at most one
                    // InstanceParser.
                    synchronized (NestedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // The flag written here, 0 for a null obj and 1 otherwise, is what case 0 returns
                // on later calls.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            NestedMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
