/*
 * A message of three TextValue2 endpoints, a Range2, an int mask and two booleans. Dispatch
 * answers framework requests by number and caches an initialized byte, and the parser is built
 * once under the class lock.
 */
package unnamed;

public final class Selection2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final Selection2 DEFAULT_INSTANCE = new Selection2();
    public TextValue2 anchor;
    public TextValue2 endItem;
    public int mask;
    /**
     * Stays 2 until dispatch(2) stores 0 or 1; dispatch(1) returns whichever value is current.
     */
    private byte memoizedIsInitialized = 2;
    public boolean multiple;
    public Range2 range;
    public boolean selected;
    public TextValue2 startItem;

    private Selection2() {
    }

    static {
        registerDefaultInstance(Selection2.class, DEFAULT_INSTANCE);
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
                // The Object array here is built anew on each call with i of 3.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                // Returns a new, empty message each time.
                return new Selection2();
            case 4:
                return new MessageBuilder((int[][][]) null, (boolean[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The first check runs without the lock, which keeps the common path lock-free
                // once a parser exists.
                if (messageParser == null) {
                    synchronized (Selection2.class) {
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
