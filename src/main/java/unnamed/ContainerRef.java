/*
 * A message that holds an ItemList2 target plus a private flags int, served through a numbered
 * dispatch method. Dispatch caches an initialized flag per instance, and the shared parser is
 * created on first request under a class lock.
 */
package unnamed;

public final class ContainerRef extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final ContainerRef DEFAULT_INSTANCE = new ContainerRef();
    private int flags;
    /**
     * Starts at 2; dispatch(2) replaces it with 0 for a null obj and 1 otherwise, and dispatch(1)
     * returns it unchanged.
     */
    private byte memoizedIsInitialized = 2;
    public ItemList2 target;

    private ContainerRef() {
    }

    static {
        registerDefaultInstance(ContainerRef.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ContainerRef();
            case 4:
                // The cast nulls only choose which MessageBuilder constructor runs; no array is
                // passed.
                return new MessageBuilder((byte[]) null, (char[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ContainerRef.class) {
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
