/*
 * A message of tags and payload bytes whose hook a() answers by method number; it keeps a
 * per-instance initialized byte and one lazily made parser shared by all instances.
 */
package unnamed;

/**
 * What a snapshot fetch asks for besides its key: the tags that it may be filtered to, and the bytes
 * to use when the store has none.
 */
public final class SnapshotRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final SnapshotRequest DEFAULT_INSTANCE;
    public int bitField0;
    public ProtoList tags;
    public ByteBlob2 payload;
    /**
     * Stays 2 until the default case of a() sets it; after that it is 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SnapshotRequest message = new SnapshotRequest();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.G(SnapshotRequest.class, message);
    }

    private SnapshotRequest() {
        // tags starts as ProtobufArrayList.b rather than null; payload is not set here and stays
        // null until something assigns it.
        tags = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Numbers arrive shifted by one: i = 1 gives the initialized byte and i = 7 the parser.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new SnapshotRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SnapshotRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Reached by i = 2 and by any number without a case: a null obj stores 0 and any
                // other obj stores 1, so after a(2, null) a call a(1, x) gives 0.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
