/*
 * Avatar is a message type carrying an image and a size, driven through dynamicMethod: the
 * GeneratedMessage base passes an operation number and gets back the initialization byte, message
 * info, a new instance, a builder, the default instance or the shared parser. DEFAULT_INSTANCE is
 * registered when the class loads, and the parser is built only on first request.
 */
package unnamed;

public final class Avatar extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Avatar DEFAULT_INSTANCE = new Avatar();
    /**
     * Starts at 2, a value the default branch never stores, so case 0 reports 2 until that branch
     * records 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public ImageData image;
    public int size;

    static {
        // DEFAULT_INSTANCE is declared above this block, and Java runs static initializers in
        // textual order, so it is already built when registered.
        GeneratedMessage.registerDefaultInstance(Avatar.class, DEFAULT_INSTANCE);
    }

    private Avatar() {
        ProtobufArrayList emptyBytes = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        int one = 1;
        // The operation number is shifted down by one: methodToInvoke 7 reaches case 6 and returns
        // the parser, while 2 has no case of its own and falls to default.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Avatar();
            case 4:
                return new MessageBuilder((float[][]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the volatile read skips the lock once PARSER is set,
                    // and the second read under the lock stops two racing threads from each
                    // creating a parser.
                    synchronized (Avatar.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // A null arg stores 0 and any other arg stores 1; that byte is what case 0 returns
                // from then on.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
