/*
 * Holds a FlagPair, an int index, a String label and a checked flag. It is one of the eight
 * classes RequestEnvelope names in its D call. There is no memoized flag: case 0 returns 1 and
 * unknown keys return null without touching state.
 */
package unnamed;

public final class ItemRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ItemRecord DEFAULT_INSTANCE;
    public FlagPair flags;
    public int index;
    /**
     * Initialized at declaration, so a fresh or default ItemRecord has an empty label, not null.
     */
    public String label = "";
    public boolean checked;

    static {
        ItemRecord itemRecord = new ItemRecord();
        DEFAULT_INSTANCE = itemRecord;
        GeneratedMessage.G(ItemRecord.class, itemRecord);
    }

    private ItemRecord() {
        ProtobufArrayList emptyByteString = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ItemRecord();
            case 4:
                return new MessageBuilder((short[][][]) null, (int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // PARSER is read into a local first, so once the parser exists a call does one
                // volatile read and takes no lock.
                if (messageParser == null) {
                    synchronized (ItemRecord.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
