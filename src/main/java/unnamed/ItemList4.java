/*
 * A message with a Range2 header, a private count, and a list field that starts as
 * ProtobufArrayList.EMPTY. Dispatch answers framework requests by number, caches an initialized
 * byte per instance, and builds the parser once.
 */
package unnamed;

public final class ItemList4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final ItemList4 DEFAULT_INSTANCE = new ItemList4();
    public Range2 header;
    private int itemCount;
    private byte memoizedIsInitialized = 2;
    /**
     * Every new ItemList4 starts with this same shared object rather than with a list of its own.
     */
    public ProtoList sortOrder = ProtobufArrayList.EMPTY;

    private ItemList4() {
    }

    static {
        registerDefaultInstance(ItemList4.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // Any unlisted i also reaches this branch and overwrites the cached byte.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                // MediaItemDetail.class gives the framework the element type it needs for the list
                // field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MediaItemDetail.class, ""});
            case 3:
                return new ItemList4();
            case 4:
                return new MessageBuilder((float[][]) null, (short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ItemList4.class) {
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
