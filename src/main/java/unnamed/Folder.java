/*
 * Defines a message type with three message-typed fields, a bit field and a cached initialization
 * byte. Its default instance is registered through G and is paired with PageRequest's default to
 * build EXTENSION through L. The a method answers runtime requests by code, reads or writes the
 * cached byte for codes 1 and 2, and lazily creates one shared parser.
 */
package unnamed;

public final class Folder extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Starts at 2, a value a never writes, so it shows that no result has been recorded yet; after
     * the first code 2 call it holds only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public static final Folder DEFAULT_INSTANCE = new Folder();
    public static final Descriptor EXTENSION;
    public SquareSummary root_;
    public CompositeRefMessage rules_;
    public Profile7 header_;
    private int bitField0_;

    static {
        G(Folder.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 143197620, ExtensionType.MESSAGE);
    }

    private Folder() {
        ProtobufArrayList emptyList = ProtobufArrayList.b;
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                if (obj == null) {
                    initialized = false;
                }
                // Stores 1 when obj is non-null and 0 when it is null; any unknown code takes this
                // same branch and overwrites the cached byte too.
                memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Folder();
            case 4:
                return new MessageBuilder((short[][]) null, (int[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Only the first thread that sees null under the lock creates the InstanceParser;
                // later callers return the published one without locking.
                if (messageParser == null) {
                    synchronized (Folder.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
