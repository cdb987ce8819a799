/*
 * A message type with one text field, cardId, empty until set, and a bit field. Its static block
 * makes the shared default instance and passes it to G, then to L, whose result is kept in
 * descriptor, and method a serves the numbered requests from that instance.
 */
package unnamed;

public final class ListCardMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final ListCardMessage DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String cardId = "";
    /**
     * 2 means not yet set, because only the default branch of a writes this field, and it writes 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ListCardMessage instance = new ListCardMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ListCardMessage.class, instance);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, instance, instance, 151261178, ExtensionType.MESSAGE);
    }

    private ListCardMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ListCardMessage();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once here, and the lock and the second read below
                // make threads that race here keep one parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ListCardMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Reached for an i of 2 and for any unlisted i: a null obj stores 0, anything else
                // stores 1.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
