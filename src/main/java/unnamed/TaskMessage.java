/*
 * Defines a message type with two ints, an ItemList2 payload, a string title and a memoized
 * initialization byte. The hook a returns that byte for methodType 1, writes 1 or 0 into it on
 * unmatched types, and otherwise gives instances, builders, the default instance or a shared
 * parser.
 */
package unnamed;

public final class TaskMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final TaskMessage DEFAULT_INSTANCE = new TaskMessage();

    public static final Descriptor descriptor;

    /**
     * 2 marks the state before any check; default in a replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public int id;
    public ItemList2 payload;
    public int size;
    public String title = "";

    static {
        GeneratedMessage.G(TaskMessage.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 78200264, ExtensionType.MESSAGE);
    }

    private TaskMessage() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object args) {
        int initialized = 1;
        switch (methodType - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // EnumValueChecker.VALIDATOR_6 is the last entry, after four empty strings.
                Object[] messageInfo = new Object[]{"", "", "", "", EnumValueChecker.VALIDATOR_6};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new TaskMessage();
            case 4:
                return new MessageBuilder((boolean[]) null, (boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = TaskMessage.parserCache;
                if (parser == null) {
                    synchronized (TaskMessage.class) {
                        // The local is reused for the re-read, so a parser set by another thread
                        // while this one waited for the lock is returned unchanged.
                        parser = TaskMessage.parserCache;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            TaskMessage.parserCache = parser;
                        }
                    }
                }
                return parser;
            default:
                // Example: a(2, null) stores 0, a(2, task) stores 1; both return null.
                if (args == null) {
                    initialized = 0;
                }
                memoizedIsInitialized = (byte) initialized;
                return null;
        }
    }
}
