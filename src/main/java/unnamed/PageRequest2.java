/*
 * A message with a CardMetadata filter, a Range2 page range, an include-all flag and a private
 * page size. Dispatch answers framework requests by number, caches an initialized byte per
 * instance, and builds a single shared parser on demand.
 */
package unnamed;

public final class PageRequest2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final PageRequest2 DEFAULT_INSTANCE = new PageRequest2();
    public CardMetadata filter;
    public boolean includeAll;
    public Range2 pageInfo;
    /**
     * Holds 2 until a value is first stored; dispatch(1) returns it boxed as a Byte.
     */
    private byte memoizedIsInitialized = 2;
    private int pageSize;

    private PageRequest2() {
    }

    static {
        registerDefaultInstance(PageRequest2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // A null obj stores 0 and any other obj stores 1, so dispatch(2, this) leaves the
                // byte at 1.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new PageRequest2();
            case 4:
                return new MessageBuilder((short[][]) null, (float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PageRequest2.class) {
                        messageParser = PARSER;
                        // Re-checked under the lock in case another thread finished first.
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
