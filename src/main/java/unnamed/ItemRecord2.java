/*
 * A message type with a range sub-message, an int list and a private int, plus a static Converter
 * made from an EnumConverter. The static block fills descriptor before the default instance
 * exists. The constructor, not the field declarations, sets the init byte to 2 and id to 0, and
 * dynamicMethod's table adds ModeValidator.validator1 to its entries.
 */
package unnamed;

public final class ItemRecord2 extends GeneratedMessage implements MessageOrBuilder {
    public static final ItemRecord2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final Converter descriptor;
    public Range2 range;
    public ProtoList tagList = IntArrayList.b;

    private int id;
    private byte memoizedIsInitialized;

    static {
        EnumConverter enumConverter = new EnumConverter(7);
        // This is assigned first, so it is set before any instance is built.
        descriptor = enumConverter;
        ItemRecord2 itemRecord2 = new ItemRecord2();
        DEFAULT_INSTANCE = itemRecord2;
        GeneratedMessage.registerDefaultInstance(ItemRecord2.class, itemRecord2);
    }

    private ItemRecord2() {
        this.memoizedIsInitialized = (byte) 2;
        this.id = 0;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object messageInfo;
        switch (i - 1) {
            case 0:
                // Boxes explicitly with Byte.valueOf, where the other types rely on autoboxing for
                // the same result.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", ModeValidator.validator1};
                messageInfo = buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
                // Only this case breaks out of the switch, and messageInfo is then returned by the
                // last statement.
                break;
            case 3:
                return new ItemRecord2();
            case 4:
                return new MessageBuilder((short[]) null, (float[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ItemRecord2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
        return messageInfo;
    }
}
