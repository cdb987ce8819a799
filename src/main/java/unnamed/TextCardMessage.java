/*
 * Holds a card id, empty by default, a bit field and a memoized byte. The static block creates the
 * default instance first, then passes it to G and to L with ProtoRegistry.defaultInstance; L's
 * result is kept as descriptor. Method a serves the base class by code i and builds its parser
 * only once.
 */
package unnamed;

public final class TextCardMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final TextCardMessage DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String cardId = "";
    /**
     * Stays 2 until the default branch of a stores 0 or 1 here; case 0 returns the current value.
     */
    private byte memoizedIsInitialized = 2;

    static {
        TextCardMessage instance = new TextCardMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(TextCardMessage.class, instance);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, instance, instance, 151261182, ExtensionType.MESSAGE);
    }

    private TextCardMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // D gets the default instance, a string and an array of two strings.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TextCardMessage();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Locks on the class object and rereads the volatile PARSER, so a thread that
                    // lost the race returns the parser the winner stored.
                    synchronized (TextCardMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
