/*
 * Defines a message with two strings and two ints, all starting empty or zero. The message runtime
 * creates, builds and parses it through dispatchMethod. The static block registers
 * DEFAULT_INSTANCE and builds messageInfo as an extension descriptor on the ProtoFile default
 * instance.
 */
package unnamed;

public final class ItemMessage4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public String title = "";
    public String summary = "";
    public int flags;
    public int index;
    /**
     * The instance fields are declared first, but their initializers run inside this constructor
     * call anyway, so the default instance holds empty strings and zeros.
     */
    public static final ItemMessage4 DEFAULT_INSTANCE = new ItemMessage4();
    public static final Descriptor messageInfo;
    static {
        GeneratedMessage.registerDefaultInstance(ItemMessage4.class, DEFAULT_INSTANCE);
        messageInfo = GeneratedMessage.newSingularExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 96260600, ExtensionType.MESSAGE);
    }

    private ItemMessage4() {}

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", SquareFieldMask.ITEM_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemMessage4();
            case 4:
                return new MessageBuilder((char[][][]) null, (boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ItemMessage4.parser;
                if (parser == null) {
                    synchronized (ItemMessage4.class) {
                        parser = ItemMessage4.parser;
                        if (parser == null) {
                            // Built once from DEFAULT_INSTANCE and stored in the volatile field
                            // only after construction, so other threads see a fully built parser.
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ItemMessage4.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
